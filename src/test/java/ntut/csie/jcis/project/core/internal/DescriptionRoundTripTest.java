/*
 * Writes project descriptions to a temporary XML file and reads them back. DescriptionXMLModifier
 * loads the file through refreshProjectDescription and getDescription and also saves an edited
 * description; DescriptionXMLCreator writes a new one. Role and participant ids in the file are
 * resolved through the account manager that AccountFactory builds from system properties, so
 * tearDown releases it and clears them. The last test sends the file through JAXB directly to
 * check that element text is kept.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;

import junit.framework.TestCase;

import ntut.csie.jcis.account.core.AccountFactory;
import ntut.csie.jcis.project.core.IDescriptionLoader;
import ntut.csie.jcis.project.core.IProjectDescription;

import org.apache.commons.io.FileUtils;

/**
 * Edits a copy of TestData/project.xml, saves it and loads it again.
 */
public class DescriptionRoundTripTest extends TestCase {
	private File m_file = null;

	protected void setUp() throws Exception {
		m_file = File.createTempFile("project", ".xml");
		// Each test edits its own copy, so the shared project.xml stays unchanged.
		FileUtils.copyFile(new File("TestData/project.xml"), m_file);
	}

	protected void tearDown() {
		m_file.delete();
		AccountFactory.releaseManager();
		System.getProperties().remove("ntut.csie.jcis.accountManager");
		System.getProperties().remove("ntut.csie.jcis.accountManager.path");
	}

	private IProjectDescription load() throws Exception {
		// A new modifier per load means nothing is kept between loads; refresh reads the file and
		// getDescription then returns what was read.
		IDescriptionLoader loader = new DescriptionXMLModifier(m_file.getPath(), "");
		loader.refreshProjectDescription();
		return loader.getDescription();
	}

	public void testEditSaveAndLoad() throws Exception {
		IProjectDescription description = load();
		description.addProjectReference("Library");
		description.addInternalLibrary("/lib/junit.jar");
		description.addExternalLibrary("repository/commons-io.jar");
		description.addNotifyBuildProjectName("Web");
		description.addSubProjects("Core");
		description.getCVS().setPort("2402");
		// A separate modifier saves, so the reload below sees only what reached the file.
		new DescriptionXMLModifier(m_file.getPath(), "").saveDescription(description);

		IProjectDescription reread = load();
		assertEquals("Library", reread.getProjectReferences()[0].getProjectName());
		assertEquals("/lib/junit.jar", reread.getInternalReferences()[0].getAtrifactId());
		assertEquals("repository/commons-io.jar", reread.getExternalReferences()[0].getAtrifactId());
		assertEquals(List.of("Web"), reread.getNotifyBuild());
		assertEquals(List.of("Core"), reread.getSubProjects());
		assertEquals("2402", reread.getCVS().getPort());
		// Output and create date were never edited; they must come back as they were, so saving
		// keeps fields it was not asked to change.
		assertEquals("/build", reread.getOutput().getPathString());
		assertEquals(description.getCreateDate(), reread.getCreateDate());
	}

	public void testRolesAndParticipantsFromAccountManager() throws Exception {
		// Roles and participants are stored as ids and looked up in this role base when the file
		// is read.
		System.setProperty("ntut.csie.jcis.accountManager",
				"ntut.csie.jcis.account.core.internal.XMLAccountManager");
		System.setProperty("ntut.csie.jcis.accountManager.path", "TestData/RoleBase.xml");
		ProjectDescription description = new ProjectDescription("TestProject");
		description.setRoleSet(Set.of("developer", "tester"));
		description.setActorSet(Set.of("alice", "devs"));
		// repository settings left empty are saved as a new description's
		description.setCVS(new CVS());
		// The empty CVS comes back with the defaults checked below, server type CVS and connection
		// pserver.
		new DescriptionXMLCreator(m_file).saveDescription(description);

		IDescriptionLoader loader = new DescriptionXMLModifier(m_file.getPath(), "");
		loader.refreshProjectDescription();
		IProjectDescription reread = loader.getDescription();
		// tester is no role of the account manager
		assertEquals(1, reread.getRoles().length);
		assertEquals("developer", reread.getRoles()[0].getRoleId());
		// alice and devs are both actors in the role base, so both become participants.
		assertEquals(2, reread.getParticipants().length);
		// The first participant's actor is in developer, whether it is alice or devs, so reloaded
		// actors carry the manager's role assignments.
		assertTrue(reread.getParticipants()[0].getActor().isInRole(reread.getRoles()[0]));
		assertEquals("CVS", reread.getCVS().getServerType());
		assertEquals("pserver", reread.getCVS().getConnectionType());

		// roles and participants removed from the file are gone on the next refresh
		description.setRoleSet(Set.of());
		description.setActorSet(Set.of());
		new DescriptionXMLCreator(m_file).saveDescription(description);
		// The same loader refreshed replaces its description with the file's current content
		// instead of merging with the earlier one.
		loader.refreshProjectDescription();
		assertEquals(0, loader.getDescription().getRoles().length);
		assertEquals(0, loader.getDescription().getParticipants().length);
		// reread, taken before this refresh, keeps its one role: the refresh did not change that
		// earlier description.
		assertEquals(1, reread.getRoles().length);
	}

	/**
	 * The file must contain empty Roles, Participants and Natures elements for these replacements
	 * to take effect; the JAXB unmarshal and marshal of the project schema must then keep the text
	 * placed inside them.
	 */
	public void testElementTextIsKept() throws Exception {
		String project = FileUtils.readFileToString(m_file, "UTF-8")
				.replace("<Roles/>", "<Roles><Role id=\"developer\">lead</Role></Roles>")
				.replace("<Participants/>", "<Participants><Actor id=\"alice\">owner</Actor></Participants>")
				.replace("<Natures/>", "<Natures><Nature name=\"java\">main</Nature></Natures>");
		JAXBContext context = JAXBContext.newInstance("ntut.csie.jcis.project.core.internal.xml");
		StringWriter written = new StringWriter();
		context.createMarshaller().marshal(
				context.createUnmarshaller().unmarshal(new StringReader(project)), written);
		assertTrue(written.toString().contains(">lead</Role>"));
		assertTrue(written.toString().contains(">owner</Actor>"));
		assertTrue(written.toString().contains(">main</Nature>"));
	}
}
