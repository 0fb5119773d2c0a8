/*
 * Tests DescriptionXMLModifier and ProjectDescription against the TestData/project.xml fixture. It
 * checks reading the fixture's properties, saving a change and restoring it, failing on a missing
 * file, and adding and removing external, internal and project references. Each reference test
 * reads a fresh description through getProjectDescription, so changes that are not saved do not
 * carry into the next test. The notify-build test builds its description in memory instead. setUp
 * fills the static data path and temporary folder fields, which the missing-file test uses.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.FileNotFoundException;

import junit.framework.TestCase;

import ntut.csie.jcis.project.core.IDescriptionLoader;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.test.path.DataPath;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProjectDescriptionTest extends TestCase {
	private static Log log= LogFactory.getLog(ProjectDescriptionTest.class);
	public static DataPath datapath;
	public static String m_tmpFolder= "";
	private String testDataPath= "TestData/project.xml";

	protected void setUp() throws Exception {
		datapath= DataPath.instance();
		datapath.setDeepLevel(2);
		m_tmpFolder= datapath.getDataPath();
		super.setUp();
	}

	/**
	 * File.delete returns false rather than throwing when the file is absent, so tearDown does not
	 * fail when no test created it.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		File file= new File("TestData/Test.xml");
		file.delete();
	}

	public void testLoadDecriptionProperty() throws FileNotFoundException {
		// An empty build info path is passed, so only the description file matters here.
		IDescriptionLoader loader= new DescriptionXMLModifier(testDataPath, "");
		loader.refreshProjectDescription();
		IProjectDescription description= loader.getDescription();
		assertNotNull(description);
		assertEquals("TestProject", description.getName());
		assertEquals("TestProject", description.getDisplayName());
		assertEquals("Java", description.getLanguage());
		assertEquals("", description.getComment());
		assertEquals("/build", description.getOutput().getPathString());
		// These zero counts are what the add tests rely on when they expect exactly one reference
		// after a single add.
		assertEquals(0, description.getProjectReferences().length);
		assertEquals(0, description.getInternalReferences().length);
		assertEquals("", description.getProjectManager());
		assertEquals("PASSWORD_PLACEHOLDER", description.getCVS().getPassword());
		assertEquals("TestProject", description.getCVS().getModuleName());
	}

	public void testSetDecriptionProperty() throws FileNotFoundException {
		//Load Data
		IDescriptionLoader loader= new DescriptionXMLModifier(testDataPath, "");
		loader.refreshProjectDescription();
		IProjectDescription description= loader.getDescription();
		assertNotNull(description);
		assertEquals("Java", description.getLanguage());
		//Modify data
		description.setLanguage("C++");
		((DescriptionXMLModifier)loader).saveDescription(description);
		assertEquals("C++", description.getLanguage());

		//Return data to origin value
		description.setLanguage("Java");
		((DescriptionXMLModifier)loader).saveDescription(description);
		assertEquals("Java", description.getLanguage());
	}

	public void testLoadDecriptionPropertyNotFoundFile() {
		try {
			// The data folder is expected to hold no project2.xml, so refreshProjectDescription
			// must throw.
			IDescriptionLoader loader= new DescriptionXMLModifier(m_tmpFolder + "project2.xml", "");
			loader.refreshProjectDescription();
			// Reached only when no exception is thrown.
			fail();
		} catch (FileNotFoundException ex) {
			log.info("FileNotFoundException=" + ex.getMessage());
		}
	}
	
	public void testAddExternalReference() throws FileNotFoundException {
		IProjectDescription description= getProjectDescription();
		assertNotNull(description);
		//Add data for inducing
		String externalLib_Path= "emma";
		description.addExternalLibrary(externalLib_Path);

		// Expecting exactly one means the fixture must list no external references before the add.
		assertTrue(description.getExternalReferences().length == 1);
	}

	public void testAddInternalReference() throws FileNotFoundException {
		IProjectDescription description= getProjectDescription();
		assertNotNull(description);
		//Add data for inducing
		String internalLib_Path= "/dss";
		description.addInternalLibrary(internalLib_Path);
		assertTrue(description.getInternalReferences().length == 1);
	}

	public void testAddProjectReference() throws FileNotFoundException {
		IProjectDescription description= getProjectDescription();
		assertNotNull(description);
		//Add data for inducing
		String project_Id= "JCIS2";
		description.addProjectReference(project_Id);
		assertTrue(description.getProjectReferences().length == 1);
	}

	public void testRemoveExternalReference() throws FileNotFoundException {
		IProjectDescription description= getProjectDescription();
		assertNotNull(description);
		//Add data for inducing
		String externalLib_Path= "emma";
		description.addExternalLibrary(externalLib_Path);
		assertTrue(description.getExternalReferences().length == 1);
		//Remove data for inducing
		description.removeExternalLibrary(externalLib_Path);
		assertTrue(description.getExternalReferences().length == 0);
	}

	public void testRemoveInternalReference() throws FileNotFoundException {
		IProjectDescription description= getProjectDescription();
		assertNotNull(description);
		//Add data for inducing
		String internalLib_Path= File.separator + "dss";
		description.addInternalLibrary(internalLib_Path);
		assertTrue(description.getInternalReferences().length == 1);
		//Remove data for inducing
		description.removeInternalLibrary(description.getInternalReferences()[0].getId());
		int num= description.getInternalReferences().length;
		assertEquals(0, num);
	}

	public void testRemoveProjectReference() throws FileNotFoundException {
		IProjectDescription description= getProjectDescription();
		assertNotNull(description);
		//Add data for inducing
		String project_Id= "JCIS2";
		description.addProjectReference(project_Id);
		assertTrue(description.getProjectReferences().length == 1);
		//Remove data for inducing
		description.removeProjectReference(project_Id);
		assertTrue(description.getProjectReferences().length == 0);
	}

	public void testRemoveNotifyBuildProjectName() {
		String[] _projectName= { "project1", "project2", "project3" };
		// Built in memory with no file, so the notify list starts empty and the sizes below count
		// only these adds.
		IProjectDescription description= new ProjectDescription("Test");
		for (int i= 0; i < _projectName.length; i++)
			description.addNotifyBuildProjectName(_projectName[i]);

		assertTrue(description.getNotifyBuild().size() == 3);

		description.removeNotifyBuildProjectName(_projectName[0]);
		assertTrue(description.getNotifyBuild().size() == 2);

		// Starting at 1 skips project1, which was already removed, and after this loop the list
		// must be empty.
		for (int i= 1; i < _projectName.length; i++)
			description.removeNotifyBuildProjectName(_projectName[i]);

		assertTrue(description.getNotifyBuild().size() == 0);
	}

    /**
     * A new loader on each call rereads the file, so callers never share one loader.
     */
    private IProjectDescription getProjectDescription() throws FileNotFoundException {
        IDescriptionLoader loader= new DescriptionXMLModifier(testDataPath, "");
		loader.refreshProjectDescription();
		IProjectDescription description= loader.getDescription();
        return description;
    }
}
