package ntut.csie.jcis.resource.core;

/**
 * The IResourceVisitor interface provides the contract between the caller and
 * the target resource visitor for visiting a resource tree.
 * 
 */
public interface IResourceVisitor {

	/**
	 * When a resource is visited to call visit
	 * 
	 * @param resource
	 * 
	 * @return true the resource will be use to return, false the resource will
	 *         be filter
	 */
	public boolean visit(IResource resource);

	/**
	 * Return the filter resource
	 * 
	 * @return array of filter resource
	 */
	public IResource[] getFilters();

}
