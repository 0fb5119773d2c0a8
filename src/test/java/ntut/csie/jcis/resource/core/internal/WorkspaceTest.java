/*
 * Checks opening a workspace and its projects, both directly and through the facades' default
 * workspace taken from a system property. It also covers browsing project members, limiting
 * loading to executed paths, creating, copying and deleting folders and projects, and reading and
 * replacing a project's builder catalog. Tests that only read use the sample workspace, while
 * tests that write use the fresh temporary folder from setUp. tearDown deletes that folder, clears
 * the property and resets the facade's workspace, so the next test opens its own.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import junit.framework.TestCase;

import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IProjectBuilderCatalog;
import ntut.csie.jcis.project.core.ProjectFacade;
import ntut.csie.jcis.project.core.internal.Builder;
import ntut.csie.jcis.resource.core.IFolder;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.ResourceFacade;
import ntut.csie.jcis.resource.visitor.JavaVisitor;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Opens the sample workspace TestData/TestWorkSpace; changes are made in a temporary workspace.
 */
public class WorkspaceTest extends TestCase {
	private static final String WORKSPACE = "TestData/TestWorkSpace";
	private static final String JAVAC = "ntut.csie.jcis.builder.core.internal.Javac";
	private File m_tmpWorkspace = null;

	protected void setUp() throws Exception {
		m_tmpWorkspace = Files.createTempDirectory("workspace").toFile();
	}

	protected void tearDown() {
		FileUtils.deleteQuietly(m_tmpWorkspace);
		System.getProperties().remove("ntut.csie.jcis.WorkspacePath");
		ResourceFacade.resetWorkspace();
	}

	public void testOpenWorkspace() {
		IWorkspaceRoot root = ResourceFacade.getWorkspace(WORKSPACE).getRoot();
		IProject[] projects = root.getProjects();
		// The sample holds three projects, with TestProject first and testVC7Vistor third.
		assertEquals(3, projects.length);
		assertEquals("TestProject", projects[0].getName());
		assertEquals("testVC7Vistor", projects[2].getName());
		// getProject returns the same instance each time, while cloneProject builds a new one.
		assertSame(projects[0], root.getProject("TestProject"));
		assertNotSame(projects[0], root.cloneProject("TestProject"));
		assertEquals("Java", projects[0].getProjectDesc().getLanguage());
		assertFalse(root.isValidLicense());
	}

	public void testDefaultWorkspace() {
		// With the property set, the facades open this folder as the default workspace, and both
		// hand out the same project instance.
		System.setProperty("ntut.csie.jcis.WorkspacePath", WORKSPACE);
		assertEquals(3, ProjectFacade.getProjects().length);
		assertSame(ResourceFacade.getProject("testQt"), ProjectFacade.getProject("testQt"));
	}

	public void testBrowseProject() throws Exception {
		IProject project = new Workspace(WORKSPACE).getRoot().getProject("TestProject");
		// Members are found one level at a time, so a nested folder is reached by chained
		// findMember calls cast to IFolder.
		IFolder hello = (IFolder) ((IFolder) project.getFolder("src").findMember("com")).findMember("hello");
		IResource compute = hello.findMember("Compute.java");
		assertEquals(".java", compute.getFileExtension());
		// The project-relative path leaves out the project folder itself.
		assertEquals("src/com/hello/Compute.java", compute.getProjectRelativePath().toString());
		try (InputStream in = project.getFile("build.xml").getContents()) {
			assertTrue(IOUtils.toString(in, "UTF-8").contains("<project name=\"TestProject\""));
		}

		// only what lies on an executed path is loaded
		IProject filtered = new Workspace(WORKSPACE).getRoot().getProject("TestProject");
		filtered.addExecutedPath("src/com");
		// With src/com as the only executed path, src is the single top-level member, and the
		// visitor gathers two filters from what was loaded.
		assertEquals(1, filtered.members().length);
		JavaVisitor visitor = new JavaVisitor();
		filtered.accept(visitor);
		assertEquals(2, visitor.getFilters().length);
	}

	public void testChangeFolders() throws Exception {
		new File(m_tmpWorkspace, "P").mkdir();
		IProject project = new Workspace(m_tmpWorkspace.getPath()).getRoot().getProject("P");
		IFolder out = project.getFolder("out");
		// A folder handle can name a folder that doesn't exist yet; create makes it on disk.
		assertFalse(out.exists());
		out.create();
		FileUtils.writeStringToFile(new File(m_tmpWorkspace, "P/out/a.txt"), "a", "UTF-8");
		// The file is written outside the resource tree, so a refresh is needed before it shows as
		// a member; refreshing twice must not list it twice.
		out.refreshLocal(IResource.DEPTH_INFINITE);
		out.refreshLocal(IResource.DEPTH_INFINITE);
		assertEquals(1, out.members().length);

		// copy takes a file-system target path and copies the folder's contents there; delete then
		// removes the folder from disk.
		out.copy(m_tmpWorkspace.getPath() + "/copy");
		assertTrue(new File(m_tmpWorkspace, "copy/a.txt").isFile());
		out.delete();
		assertFalse(new File(m_tmpWorkspace, "P/out").exists());
	}

	public void testCreateProject() {
		IWorkspace workspace = new Workspace(m_tmpWorkspace.getPath());
		// Creating a project writes its description and build info under _metadata.
		workspace.getRoot().getProject("New").create();
		assertTrue(new File(m_tmpWorkspace, "New/_metadata/project.xml").isFile());
		assertTrue(new File(m_tmpWorkspace, "New/_metadata/buildInfo.xml").isFile());

		// A new workspace reads the project back from disk, which shows the defaults that create
		// wrote: the folder name as the name, a CVS server type, no source folders and a build
		// count of zero.
		IProject reread = new Workspace(m_tmpWorkspace.getPath()).getRoot().getProject("New");
		assertEquals("New", reread.getProjectDesc().getName());
		assertEquals("CVS", reread.getProjectDesc().getCVS().getServerType());
		assertEquals(0, reread.getProjectDesc().getSrc().length);
		assertEquals(0, reread.getProjectBuildInfo().getBuildCount());
	}

	public void testBuilderCatalogOfProject() {
		IProject project = new Workspace(WORKSPACE).getRoot().getProject("TestProject");
		IProjectBuilderCatalog catalog = project.getProjectBuilderCatalog();
		assertEquals("compile", catalog.getBuilderNames().get(0));
		// Builders are looked up by class name and id.
		IBuilder builder = catalog.getBuilder(JAVAC, "0");
		assertEquals("/report/compile", builder.getBuilderPreference().getPropertyValue("compile.reportFolder"));

		// Makes a builder with the same class and id but a new name, reusing the preference and
		// environment of the one found.
		IBuilder javac = new Builder("0", JAVAC, "javac", "", builder.getBuilderPreference(),
				builder.getBuilderExecuteEnvironment());
		// Setting a builder whose class and id match replaces the stored one, so the lookup
		// returns this very instance.
		project.setProjectBuilderCatalog(javac);
		assertSame(javac, project.getProjectBuilderCatalog().getBuilder(JAVAC, "0"));
	}
}
