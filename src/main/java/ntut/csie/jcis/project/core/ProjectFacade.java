/*
 * Static entry points that create library and project reference objects and fetch projects from
 * the workspace root obtained through ResourceFacade. The class holds no state, so each lookup
 * asks the workspace afresh.
 */
package ntut.csie.jcis.project.core;

import ntut.csie.jcis.project.core.internal.ExternalReference;
import ntut.csie.jcis.project.core.internal.InternalReference;
import ntut.csie.jcis.project.core.internal.ProjectReference;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.ResourceFacade;

public class ProjectFacade {

	public static IProjectReference createProjectReference(String projectId) {
		return new ProjectReference(projectId);
	}

	public static IExternalReference createExternalReference(String libId) {
		return new ExternalReference(libId);
	}

	public static IInternalReference createInternalReference(String libId) {
		return new InternalReference(libId);
	}

	/**
	 * The id is passed to the workspace root unchanged, and what comes back for an unknown id
	 * depends on that root.
	 */
	public static IProject getProject(String projectId) {
		IWorkspaceRoot root = ResourceFacade.getWorkspace().getRoot();
		return root.getProject(projectId);
	}

	public static IProject[] getProjects() {
		IWorkspaceRoot root = ResourceFacade.getWorkspace().getRoot();
		return root.getProjects();
	}

}
