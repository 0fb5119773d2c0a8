/*
 * Checks how a project finds a builder's report folder and derived resource folder from its
 * builder settings, and reads the serialized builder report kept there. It also backs up
 * snapshots, whose report history and integration reports are listed afterwards. setUp copies the
 * sample workspace into a temporary folder, writes the report pages and a serialized builder
 * report, opens the project and points the snapshot system property into the same temporary
 * folder. tearDown deletes that folder and removes the property, so each test starts from a fresh
 * copy.
 */
package ntut.csie.jcis.resource.core.internal;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.report.core.IIntegrationReport;
import ntut.csie.jcis.report.core.internal.BuilderReport;
import ntut.csie.jcis.report.core.internal.IntegrationReport;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IReportResource;
import ntut.csie.jcis.resource.core.ResourceFacade;

import org.apache.commons.io.FileUtils;

/**
 * Works on a copy of TestData/TestWorkSpace. Its builder.xml files set the compile builder's report
 * folder /report/compile and derived resource folder /bin in the project's file, the report URL
 * result.html there and index.html in the workspace's, and the derived resource URL classes.html
 * in the workspace's.
 */
public class ProjectReportTest extends TestCase {
	private File m_workspace = null;
	private File m_snapshot = null;
	private IProject m_project = null;

	protected void setUp() throws Exception {
		// The workspace and the snapshot folder sit under one temporary folder, so tearDown can
		// delete both through the workspace's parent.
		File tmp = Files.createTempDirectory("reports").toFile();
		m_workspace = new File(tmp, "workspace");
		m_snapshot = new File(tmp, "snapshot");
		FileUtils.copyDirectory(new File("TestData/TestWorkSpace"), m_workspace);
		File reportFolder = new File(m_workspace, "TestProject/report/compile");
		FileUtils.writeStringToFile(new File(reportFolder, "result.html"), "<html/>", "UTF-8");
		FileUtils.writeStringToFile(new File(m_workspace, "TestProject/bin/classes.html"), "<html/>", "UTF-8");
		BuilderReport builderReport = new BuilderReport();
		builderReport.setBuilderId("compile");
		// The builder report is written with Java serialization as report.obj in the report
		// folder, where getBuilderReport reads it back.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(
				reportFolder, "report.obj")))) {
			out.writeObject(builderReport);
		}
		m_project = new Workspace(m_workspace.getPath()).getRoot().getProject("TestProject");
		System.setProperty("ntut.csie.jcis.SnapshotPath", m_snapshot.getPath());
	}

	protected void tearDown() {
		FileUtils.deleteQuietly(m_workspace.getParentFile());
		System.getProperties().remove("ntut.csie.jcis.SnapshotPath");
	}

	public void testReportFolders() {
		IReportResource report = m_project.getReport("compile");
		assertEquals("result.html", report.getReportFile().getName());
		// No index.html lies in the report folder, so getFile gives null rather than a handle to a
		// missing file.
		assertNull(report.getFile("index.html"));
		// Asking for a missing folder creates it on disk, as the directory check that follows
		// shows.
		report.getFolder("images");
		assertTrue(new File(m_workspace, "TestProject/report/compile/images").isDirectory());
		assertEquals("compile", report.getBuilderReport().getBuilderId());

		IReportResource derived = m_project.getDerivedResource("compile");
		assertEquals("classes.html", derived.getReportFile().getName());
		assertNotNull(derived.findMember("com"));
		// No report.obj lies in the derived folder, so its builder report is null.
		assertNull(derived.getBuilderReport());
		// a builder without settings
		assertNull(m_project.getReport("test"));
	}

	public void testUnreadableSettings() throws Exception {
		// Truncated XML in the project's builder settings makes the report lookup give null
		// instead of throwing.
		FileUtils.writeStringToFile(new File(m_workspace, "TestProject/_metadata/builder.xml"),
				"<preferences>", "UTF-8");
		assertNull(m_project.getReport("compile"));
	}

	/**
	 * Writes a report holding only an id and a start date as bean XML into the snapshot folder of
	 * that id. The folder must already exist, made by an earlier backup, or opening the stream
	 * fails.
	 */
	private void writeIntegrationReport(String id, long startDate) throws Exception {
		IntegrationReport report = new IntegrationReport();
		report.setId(id);
		report.setStartDate(new Date(startDate));
		try (XMLEncoder encoder = new XMLEncoder(new FileOutputStream(new File(m_snapshot,
				"TestProject/" + id + "/IntegrationReport.xml")))) {
			encoder.writeObject(report);
		}
	}

	public void testSnapshots() throws Exception {
		// Each backup copies the project into a numbered snapshot folder, so the two calls give
		// integration ids 1 and 2.
		m_project.backup(m_snapshot.getPath() + "/TestProject/1/TestProject");
		m_project.backup(m_snapshot.getPath() + "/TestProject/2/TestProject");
		assertTrue(new File(m_snapshot, "TestProject/2/TestProject/build.xml").isFile());
		assertEquals(2, ResourceFacade.getAllIntegrationData("TestProject").size());
		assertEquals("2", ResourceFacade.getIntegrationData("TestProject", "2").getName());
		assertTrue(List.of(ResourceFacade.getAllIntegrationID("TestProject")).containsAll(List.of("1", "2")));
		// Each snapshot holds the compile builder's report folder and derived folder, so both
		// histories count two.
		assertEquals(2, m_project.getReportHistory("compile").length);
		assertEquals(2, m_project.getDerivedResourceHistory("compile").length);

		writeIntegrationReport("1", 1000);
		writeIntegrationReport("2", 2000);
		// Snapshot 3 holds unreadable XML and is skipped, so two reports remain.
		FileUtils.writeStringToFile(new File(m_snapshot, "TestProject/3/IntegrationReport.xml"),
				"<java>", "UTF-8");
		IIntegrationReport[] reports = m_project.getIntegrationReports();
		assertEquals(2, reports.length);
		// Report 2, which has both the higher id and the later start, comes first.
		assertEquals("2", reports[0].getId());
		assertEquals(new Date(1000), m_project.getIntegrationReport("1").getStartDate());
	}
}
