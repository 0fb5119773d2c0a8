/*
 * Checks the static lookups of a project's builders: listing them, finding one by class name and
 * id, and reading its environment, platform and preferences, both directly and through key
 * helpers. setUp copies the sample workspace to a temporary folder, makes the copy the default
 * workspace through a system property and resets the facade so the copy is the one opened.
 * tearDown undoes all three steps.
 */
package ntut.csie.jcis.resource.core.util;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.ResourceFacade;

import org.apache.commons.io.FileUtils;

/**
 * Reads the compile builder of TestProject in a copy of TestData/TestWorkSpace, made the default
 * workspace.
 */
public class ProjectBuilderUtilTest extends TestCase {
	private static final String JAVAC = "ntut.csie.jcis.builder.core.internal.Javac";
	private File m_workspace = null;

	protected void setUp() throws Exception {
		m_workspace = Files.createTempDirectory("workspace").toFile();
		FileUtils.copyDirectory(new File("TestData/TestWorkSpace"), m_workspace);
		System.setProperty("ntut.csie.jcis.WorkspacePath", m_workspace.getPath());
		// Without the reset, a workspace cached by an earlier test would still be served.
		ResourceFacade.resetWorkspace();
	}

	protected void tearDown() {
		FileUtils.deleteQuietly(m_workspace);
		System.getProperties().remove("ntut.csie.jcis.WorkspacePath");
		ResourceFacade.resetWorkspace();
	}

	public void testBuilderSettings() {
		assertEquals(1, ProjectBuilderUtil.getProjectBuilderList("TestProject").size());
		assertTrue(ProjectBuilderUtil.hasBuilder("TestProject"));
		// testQt has no builders, so the check is false.
		assertFalse(ProjectBuilderUtil.hasBuilder("testQt"));
		assertEquals("compile", ProjectBuilderUtil.getProjectBuilder("TestProject", JAVAC, "0").getName());
		assertEquals("1.6", ProjectBuilderUtil.getProjectBuilderEnvironment("TestProject", JAVAC, "0")
				.getPropertyValue("jdk"));
		assertEquals("1.6", ProjectBuilderUtil.getProjectBuilderEnvironmentProperties("TestProject",
				JAVAC, "0").get("jdk"));
		assertEquals("Windows_XP_32", ProjectBuilderUtil.getProjectBuilderPlatform("TestProject", JAVAC, "0"));
		assertEquals("/xsl/compileBuilderReport.xsl", ProjectBuilderUtil.getProjectBuilderPreference(
				"TestProject", JAVAC, "0").get("compile.reportXsl"));
		// This lookup takes the builder id, class name and project before the key, which is not
		// the order of the lookups above.
		assertEquals("result.html", ProjectBuilderUtil.getPreferenceByKey("0", JAVAC, "TestProject",
				"compile.reportURL"));
	}

	public void testKeyHelpers() {
		IProject project = ResourceFacade.getProject("TestProject");
		// The key helpers also take the builder name after the id and class name.
		assertEquals("/report/compile", ProjectBuilderUtil.getReportFolder("0", JAVAC, "compile", "TestProject"));
		assertEquals("result.html", ProjectBuilderUtil.getReportURL("0", JAVAC, "compile", "TestProject"));
		assertEquals("/bin", ProjectBuilderUtil.getDerivedReportFolder("0", JAVAC, "compile", "TestProject"));
		assertEquals("classes.html", ProjectBuilderUtil.getDerivedReportURL("0", JAVAC, "compile", "TestProject"));
		assertEquals("ntut.csie.jcis.report.core.internal.TestNewshawk",
				ProjectBuilderUtil.getNewShawkURL("0", JAVAC, "compile", "TestProject"));
		// Some helpers take the project object rather than its name.
		assertEquals("UTF-8", ProjectBuilderUtil.getEncoding("0", JAVAC, "compile", project));
		assertEquals("Big5", ProjectBuilderUtil.getJavaDocEncoding("0", JAVAC, "compile", project));
		assertEquals("compile", ProjectBuilderUtil.getDefaultTarget("0", JAVAC, "compile", project));
		// For test, a builder name without such settings, the lookup gives null.
		assertNull(ProjectBuilderUtil.getReportFolder("0", JAVAC, "test", project));
	}
}
