/*
 * Checks helpers of the resource layer. They list the top-level packages under source folders,
 * build relative paths between locations, resolve a path against the application root system
 * property, and find a file or folder by name among a project's members. tearDown removes the
 * property so that later tests don't see it.
 */
package ntut.csie.jcis.resource.core;

import java.io.File;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.internal.Path;
import ntut.csie.jcis.resource.core.internal.Workspace;
import ntut.csie.jcis.resource.core.util.PackageUtil;

public class UtilityTest extends TestCase {

	protected void tearDown() {
		System.getProperties().remove("ntut.csie.jcis.ApplicationRoot");
	}

	public void testTopLevelPackages() {
		// The source folders hold only the single top-level package com; the /missing folder adds
		// nothing and raises no error.
		String[] packages = PackageUtil.getAllSub("TestData/TestWorkSpace/TestProject", new IPath[] {
				new Path("/src"), new Path("/test"), new Path("/missing") });
		assertEquals(1, packages.length);
		assertEquals("com", packages[0]);
	}

	public void testPaths() throws Exception {
		// a link from a file in a sibling folder
		assertEquals("../report/index.html", Utility.createRelativePath("/ws/p/report/index.html", "/ws/p/src/index.html"));
		// no common first segment
		assertEquals("d:/report/index.html", Utility.createRelativePath("d:/report/index.html", "c:/src"));

		File root = new File("target").getCanonicalFile();
		System.setProperty("ntut.csie.jcis.ApplicationRoot", root.getPath());
		// The root comes from the system property, and the .. cancels conf, giving the root
		// followed by /lib.
		assertEquals(root.getPath() + "/lib", Utility.getAbsolutionPath("conf/../lib"));
	}

	public void testSearch() {
		IProject project = new Workspace("TestData/TestWorkSpace").getRoot().getProject("TestProject");
		assertEquals("build.xml", Utility.searchFile(project.getFiles(), "build.xml").getName());
		// A name with no match gives null rather than an exception.
		assertNull(Utility.searchFile(project.getFiles(), "pom.xml"));
		assertEquals("lib", Utility.searchFolder(project.getFolders(), "lib").getName());
	}
}
