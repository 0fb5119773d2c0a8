package ntut.csie.jcis.project.core;

/**
 * A reference to another project, named by getProjectName.
 */
public interface IProjectReference extends ILibraryReference {

	/**
	 * @return this project reference project ID
	 * 
	 */
	public String getProjectName();

}
