package ntut.csie.jcis.project.core;

/**
 * A library reference that also carries its own ID.
 */
public interface IInternalReference extends ILibraryReference {

	/** @return the ID of this internal reference */
	public String getId();

}
