/*
 * Declares classpath queries for a project: the workspace root, the project and the project name
 * are set as context; the system and library classpaths, library paths and a repository path are
 * read; user-defined entries can be appended or cleared.
 */
package ntut.csie.jcis.resource.core;

public interface IClasspath {

	public void setWorkspaceRoot(IWorkspaceRoot workspaceRoot);

	public IWorkspaceRoot getWorkspaceRoot();

	public void setProject(IProject project);

	public IProject getProject();

	public void setProjectName(String projectName);

	public String getProjectName();

	public String getSystemClasspath();

	public String getLibraryClasspath();

	public String[] getLibraryPaths();

	public String getPublicRepositoryPath();

	public void appendUsrDefinedClasspath(String path);

	public void clearUsrDefinedClasspath();

}
