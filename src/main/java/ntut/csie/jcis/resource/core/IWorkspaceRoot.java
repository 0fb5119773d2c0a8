package ntut.csie.jcis.resource.core;

import java.io.IOException;

public interface IWorkspaceRoot extends IContainer {

	public IProject getProject(String name);

	public IProject[] getProjects();

	/**
	 * The root holds every project, so deleting it reaches all of them.
	 */
	public void delete() throws IOException;

	/**
	 * cloneProject
	 * 
	 * @param originalProjectName
	 * @return the new clone project
	 */
	public IProject cloneProject(String originalProjectName);

	/**
	 * 判斷執照是否有效
	 * 
	 * @return
	 */
	public boolean isValidLicense();
}
