/*
 * Checks how a classpath turns a project's internal and external libraries into paths and joins
 * them, with any user-defined entries, into one classpath string. It also checks that the public
 * repository and snapshot locations are read from system properties. tearDown clears both
 * properties so that other tests don't see them.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;

import junit.framework.TestCase;

import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

public class ClasspathTest extends TestCase {
	private static final String WORKSPACE = "TestData/TestWorkSpace";

	protected void tearDown() {
		System.getProperties().remove("ntut.csie.jcis.LibPath");
		System.getProperties().remove("ntut.csie.jcis.SnapshotPath");
	}

	public void testLibraryClasspath() {
		IWorkspaceRoot root = new Workspace(WORKSPACE).getRoot();
		IProjectDescription description = root.getProject("TestProject").getProjectDesc();
		// The internal library is resolved against the project folder and the external one against
		// the workspace folder, as the first two paths show.
		description.addInternalLibrary("/lib/test1.jar");
		description.addExternalLibrary("repository/junit.jar");
		Classpath classpath = new Classpath(root, "TestProject");

		String[] paths = classpath.getLibraryPaths();
		assertEquals(WORKSPACE + "/TestProject/lib/test1.jar", paths[0]);
		assertEquals(WORKSPACE + "/repository/junit.jar", paths[1]);
		classpath.appendUsrDefinedClasspath("extra.jar");
		String separator = File.pathSeparator;
		// The library part ends in a separator, and the appended entry adds another before its
		// name; with ':' this reads paths[0]:paths[1]::extra.jar.
		assertEquals(paths[0] + separator + paths[1] + separator + separator + "extra.jar",
				classpath.getLibraryClasspath());
		classpath.clearUsrDefinedClasspath();
		// Clearing drops only the user-defined entries, and the trailing separator of the library
		// part stays.
		assertEquals(paths[0] + separator + paths[1] + separator, classpath.getLibraryClasspath());
	}

	public void testPathsFromSettings() {
		System.setProperty("ntut.csie.jcis.LibPath", "/srv/repository");
		System.setProperty("ntut.csie.jcis.SnapshotPath", "/srv/snapshot");
		assertEquals("/srv/repository", new Classpath().getPublicRepositoryPath());
		assertEquals("/srv/snapshot", Classpath.getSnapshotPath());

		String[] libraries = new Workspace(WORKSPACE).getSystemLibraries();
		// The sample workspace lists two system libraries with junit first, while a project folder
		// opened as a workspace lists none.
		assertEquals("lib/junit.jar", libraries[0]);
		assertEquals(2, libraries.length);
		assertEquals(0, new Workspace(WORKSPACE + "/TestProject").getSystemLibraries().length);
	}
}
