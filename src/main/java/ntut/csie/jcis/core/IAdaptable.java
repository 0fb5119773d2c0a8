package ntut.csie.jcis.core;

/**
 * IAdaptable -- the base interface of every resource (IResource extends it). It declares no
 * method.
 */
public interface IAdaptable {

}
