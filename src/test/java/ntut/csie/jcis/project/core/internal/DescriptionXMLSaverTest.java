/*
 * Exercises saving and reloading project descriptions as XML. setUp points the account manager
 * system properties at a role file in the test data folder, and tearDown removes those properties
 * and deletes the files the tests write. Two tests build a description or build info in memory and
 * check only that DescriptionXMLCreator produced a file. The third copies a fixture, edits it
 * through DescriptionXMLModifier, saves it, and reads it back with a fresh modifier.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.commons.util.FileUtility;
import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.project.core.ICVS;
import ntut.csie.jcis.project.core.IDescriptionLoader;
import ntut.csie.jcis.project.core.IInternalReference;
import ntut.csie.jcis.project.core.IParticipant;
import ntut.csie.jcis.project.core.IProjectBuildInfo;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.project.core.IProjectReference;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.internal.Path;
import ntut.csie.jcis.test.path.DataPath;

public class DescriptionXMLSaverTest extends TestCase {
	public static DataPath datapath;
	/**
	 * Static, so it is reset by every setUp and shared by all tests in the class.
	 */
	public static String m_tmpFolder = "";			

	@Override
	protected void setUp() throws Exception {
		datapath = DataPath.instance();
		datapath.setDeepLevel(2);
		m_tmpFolder = datapath.getDataPath();
		System.setProperty("ntut.csie.jcis.accountManager", "ntut.csie.jcis.account.core.internal.XMLAccountManager");
		// The role file path is derived from the data folder, so the account manager reads its
		// roles from the test data set.
		System.setProperty("ntut.csie.jcis.accountManager.path", m_tmpFolder + "/RoleBase.xml");
	}

	@Override
	protected void tearDown() throws Exception {
		// Runs after every test, including failed ones, so output files do not carry over into the
		// next test.
		FileUtility.deleteDir(m_tmpFolder + "/TestDescription");
		FileUtility.deleteFile(m_tmpFolder + "/Test.xml");
		System.getProperties().remove("ntut.csie.jcis.accountManager");
		System.getProperties().remove("ntut.csie.jcis.accountManager.path");
	}	
	
	public void testCreateProjectDescription_BuildInfo() {
		IProjectBuildInfo buildInfo = new ProjectBuildInfo();
		buildInfo.setBuildCount(100);
		
		// The path is built by plain concatenation without a separator, so Test.xml lands inside
		// the folder only when getDataPath ends with one.
		DescriptionXMLCreator creator = new DescriptionXMLCreator(new File(m_tmpFolder + "Test.xml"));
		
		creator.saveDescription(buildInfo);
		
		File file = new File(m_tmpFolder + "Test.xml");
		// Only existence is asserted; the saved count of 100 is not read back.
		assertTrue(file.exists());
	}

	public void testCreateProjectDescription() {
		IProjectDescription des = new ProjectDescription("Project1", "Project1");
		
		// A new description returns empty arrays, not null, for sources and participants.
		assertEquals(0, des.getSrc().length);
		assertEquals(0, des.getParticipants().length);
		
		des.setComment("Comment");
		// The array's runtime type is Path[], so storing any other IPath implementation in it
		// would throw ArrayStoreException; the same holds for the reference arrays below.
		IPath[] paths = new Path[2];
		paths[0] = new Path("/src");
		paths[1] = new Path("/test");
		
		des.setSrc(paths);
		
		des.setParentProject("79789789798");
		List<String>sb = new ArrayList<String>();
		sb.add("A");
		sb.add("B");
		des.setSubProjects(sb);
		des.setSourceVersion("1");
		List<String> projectNames = new ArrayList<String>();
		projectNames.add("A");
		projectNames.add("B");
		des.setNotifyBuild(projectNames);
		
		IProjectReference[] refProject = new ProjectReference[2];
		refProject[0] = new ProjectReference("Project1");
		refProject[1] = new ProjectReference("Project2");
		
		des.setProjectReferences(refProject);
		
		IInternalReference[] refInternal = new InternalReference[2];
		refInternal[0] = new InternalReference("/lib/junit.jar");
		refInternal[1] = new InternalReference("/lib/tools.jar");
		
		des.setInternalReferences(refInternal);
		
		String[] builders = new String[2];
		builders[0] = "compile";
		builders[1] = "test";
		
		ICVS cvs = new CVS();
		
		cvs.setServerType("CVS");
		cvs.setConnectionType("ssh");
		cvs.setHost("scm.example");
		cvs.setModuleName("Project1");
		cvs.setPassword("PASSWORD_PLACEHOLDER");
		cvs.setRepositoryPath("/usr/repository");
		cvs.setUserID("demo_user");
		cvs.setPort("1234");
		des.setCVS(cvs);
				
		DescriptionXMLCreator creator = new DescriptionXMLCreator(new File(m_tmpFolder + "Test.xml"));
		
		creator.saveDescription(des);
		
		File file = new File(m_tmpFolder + "Test.xml");
		assertTrue(file.exists());
	}

	public void testModifyProjectDescription() throws IOException{
		// Relative paths resolve against the working directory, so the test must run from the
		// directory holding TestData/project.xml; working on a copy keeps that file unchanged.
		String src = "TestData/project.xml";
		String copyDest = "TestData/project2.xml";
		
		//copy the file that is used to be modify
		FileUtility.copyFile(src, copyDest);
		
		DescriptionXMLModifier modifier = new DescriptionXMLModifier(copyDest, "");
		modifier.refreshProjectDescription();
		IProjectDescription des = modifier.getDescription();
		des.setComment("New Comment");
		IPath[] paths = new Path[2];
		paths[0] = new Path("/src");
		paths[1] = new Path("/test");
		
		des.setSrc(paths);
		
		
		IProjectReference[] refProject = new ProjectReference[3];
		refProject[0] = new ProjectReference("Project11");
		refProject[1] = new ProjectReference("Project22");
		refProject[2] = new ProjectReference("Project33");
		des.setProjectReferences(refProject);		
		
		IInternalReference[] refInternal = new InternalReference[2];
		refInternal[0] = new InternalReference("/lib/junit.jar");
		refInternal[1] = new InternalReference("/lib/tools.jar");
		
		des.setInternalReferences(refInternal);
		
		String[] builders = new String[2];
		builders[0] = "compile";
		builders[1] = "test";
		
		ICVS cvs = new CVS();
		cvs.setConnectionType("ssh");
		cvs.setHost("scm.example");
		cvs.setModuleName("Project1");
		cvs.setPassword("PASSWORD_PLACEHOLDER");
		cvs.setRepositoryPath("/usr/repository");
		cvs.setUserID("demo_user");
		cvs.setPort("1234");
		
		cvs.setServerType("SVN");
		des.setCVS(cvs);
				
		modifier.saveDescription(des);
		
		// A new modifier re-reads the saved file, so these assertions check what reached disk
		// rather than the edited object.
		IDescriptionLoader loader = new DescriptionXMLModifier(copyDest, "");
		loader.refreshProjectDescription();
		IProjectDescription desc2 = loader.getDescription();
		assertEquals("New Comment", desc2.getComment());
		assertEquals(3, desc2.getProjectReferences().length);
		
		// These checks use the in-memory description des, not the reloaded desc2.
		IRole[] roles = des.getRoles();
		assertEquals(0, roles.length);
		IParticipant[] parts = des.getParticipants();		
		assertEquals(0, parts.length);
		
		// Runs only when every assertion passes; a failed assertion leaves project2.xml behind,
		// and tearDown does not remove it.
		FileUtility.deleteFile(copyDest);	
	}

}
