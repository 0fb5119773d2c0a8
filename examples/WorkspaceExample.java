/*
 * Resolves the workspace root from the folder in args[0] through ResourceFacade and prints each
 * project's name. It then picks one project and prints its description fields and the name and
 * class path of each builder in its catalog. Finally it prints the project-relative path of each
 * resource that getFilters returns after the project has accepted a JavaVisitor.
 */
import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.ResourceFacade;
import ntut.csie.jcis.resource.visitor.JavaVisitor;

/**
 * Lists the projects of a workspace, then shows one project: its description, its builders and
 * its Java sources.
 * 
 * Usage: WorkspaceExample &lt;workspace folder&gt; [project name, default the first project]
 */
public class WorkspaceExample {

	public static void main(String[] args) {
		IWorkspaceRoot root = ResourceFacade.getWorkspace(args[0]).getRoot();
		IProject[] projects = root.getProjects();
		System.out.println("Projects of " + args[0] + ":");
		for (IProject project : projects) {
			System.out.println("  " + project.getName());
		}

		// Without a second argument the first listed project is taken, so an empty workspace makes
		// projects[0] throw ArrayIndexOutOfBoundsException.
		IProject project = (args.length > 1) ? root.getProject(args[1]) : projects[0];
		IProjectDescription description = project.getProjectDesc();
		System.out.println("Project " + description.getName() + ": language "
				+ description.getLanguage() + ", output " + description.getOutput().getPathString());
		for (IBuilder builder : project.getProjectBuilderCatalog().getBuilderList()) {
			System.out.println("  builder " + builder.getName() + " (" + builder.getClassPath() + ")");
		}
		JavaVisitor visitor = new JavaVisitor();
		// Resource.accept visits the project and recurses into its members while visit answers
		// true; the loop below prints what getFilters returns after that walk.
		project.accept(visitor);
		for (IResource source : visitor.getFilters()) {
			System.out.println("  source " + source.getProjectRelativePath());
		}
	}
}
