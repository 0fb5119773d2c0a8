/*
 * Checks ArtifactXMLGenerator over a temporary snapshot folder, where a build's artifacts lie
 * under the build id and platform joined into one folder name, then the project name and artifact.
 * Files in subfolders are listed by their own name with a link relative to the report folder, and
 * XML special characters in names are escaped.
 */
package ntut.csie.jcis.report.core.internal;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.internal.Path;

import org.apache.commons.io.FileUtils;

public class ArtifactXMLGeneratorTest extends TestCase {
	private File m_snapshot = null;

	protected void setUp() throws Exception {
		m_snapshot = Files.createTempDirectory("snapshot").toFile();
	}

	protected void tearDown() {
		FileUtils.deleteQuietly(m_snapshot);
	}

	public void testListArtifacts() throws Exception {
		File artifact = new File(m_snapshot, "s1win/TestProject/artifact");
		FileUtils.writeStringToFile(new File(artifact, "lib/a&b.jar"), "jar", "UTF-8");
		FileUtils.writeStringToFile(new File(artifact, "readme.txt"), "text", "UTF-8");
		ArtifactXMLGenerator generator = new ArtifactXMLGenerator();
		Path snapshot = new Path(m_snapshot.getPath());

		// s1 and win are joined without a separator, giving the folder s1win.
		String xml = generator.getArtifactXmlString(snapshot, "s1", "win", "TestProject");
		assertTrue(xml.contains("<Artifacts platform=\"win\">"));
		assertTrue(xml.contains("<Artifact name=\"a&amp;b.jar\" linkPath=\"../artifact/lib/a&amp;b.jar\" />"));
		assertTrue(xml.contains("<Artifact name=\"readme.txt\" linkPath=\"../artifact/readme.txt\" />"));
		assertEquals(m_snapshot.getPath() + "/s1win/TestProject/report/ArtifactBuilderReport.html",
				generator.getArtifactReportPath(snapshot, "s1", "win", "TestProject"));
	}

	public void testNoArtifacts() {
		String xml = new ArtifactXMLGenerator().getArtifactXmlString(
				new Path(m_snapshot.getPath()), "s1", "linux", "TestProject");
		// With no files the Artifacts element is empty, and the generator creates the missing
		// artifact folder.
		assertTrue(xml.endsWith("<Artifacts platform=\"linux\"></Artifacts>"));
		assertTrue(new File(m_snapshot, "s1linux/TestProject/artifact").isDirectory());
	}
}
