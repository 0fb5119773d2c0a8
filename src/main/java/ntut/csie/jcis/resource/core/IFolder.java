package ntut.csie.jcis.resource.core;

/**
 * create throws ResourceException, which is unchecked, so callers are not forced to catch it.
 */
public interface IFolder extends IContainer {

	/**
	 * create -- create the os resource
	 */
	public void create() throws ResourceException;

}
