/*
 * JUnit 3 style tests of BuilderPreferenceReader. They load a javac fixture, load an empty
 * temporary file, and check that a missing path really is absent. testLoadFileProcess(String)
 * holds the shared assertions, and BuilderPreferenceWriterTest reuses it to check a written file.
 * Because it takes a parameter, the runner does not call it as a test on its own.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import javax.xml.bind.JAXBException;

import junit.framework.TestCase;

import ntut.csie.jcis.core.exception.AppRuntimeException;
import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderPreferenceReader;
import ntut.csie.jcis.project.core.IProjectBuilderPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * BuilderPreferenceReader 單元測試
 * 
 */
public class BuilderPreferenceReaderTest extends TestCase {
	/**
	 * Recreated in setUp before each test, so no test sees a builder loaded by another.
	 */
	IBuilderPreferenceReader m_reader = null;
	String m_filePath = "";

	public BuilderPreferenceReaderTest() {
	}

	@Override
	@Before
	public void setUp() {
		this.m_reader = BuilderPreferenceReader.createBuilderPreferenceReader();
	}

	@Override
	@After
	public void tearDown() {
		this.m_filePath = "";
	}

	@Test
	public void testLoadFileProcess() {
		// The fixture path is relative, so the test must run from the project root.
		this
				.testLoadFileProcess(
						"TestData/SystemBuilderModule/builderPreference_javac.xml");
	}
	
	/**
	 * The null check lets this run on an instance built without setUp, as the writer test does.
	 */
	public void testLoadFileProcess(String fileName) {
		this.m_filePath = fileName;

		if (this.m_reader == null) {
			this.m_reader = BuilderPreferenceReader
					.createBuilderPreferenceReader();
		}

		File testFile = new File(this.m_filePath);
		assertTrue(testFile.exists());

		// A missing file is only printed here; the test then fails with NullPointerException at
		// the id check, because getBuilder still returns null.
		try {
			this.m_reader.load(this.m_filePath);
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}

		IBuilder _builder = this.m_reader.getBuilder();

		assertTrue(_builder.getId().equals("0"));
		assertTrue(_builder.getClassPath().equals(
				"ntut.csie.jcis.builder.core.internal.Javac"));

		IProjectBuilderPreference _builder_prefs = _builder
				.getBuilderPreference();
		List<String> _pref_keys = _builder_prefs.getPreferenceKeyList();
		// The fixture must hold exactly four preference properties; adding one to the XML breaks
		// this count.
		assertEquals(4, _pref_keys.size());

		assertTrue(_pref_keys.contains("compile.newsHawker"));
		assertTrue(_builder_prefs.getPropertyValue("compile.newsHawker")
				.equals("ntut.csie.jcis.report.core.internal.TestNewshawk"));

		assertTrue(_pref_keys.contains("compile.reportFolder"));
		assertTrue(_builder_prefs.getPropertyValue("compile.reportFolder")
				.equals("/report/compile"));

		assertTrue(_pref_keys.contains("compile.reportURL"));
		assertTrue(_builder_prefs.getPropertyValue("compile.reportURL").equals(
				"result.html"));

		assertTrue(_pref_keys.contains("compile.reportXsl"));
		assertTrue(_builder_prefs.getPropertyValue("compile.reportXsl").equals(
				"/xsl/compileBuilderReport.xsl"));
	
	}

	public void testLoadBrokenFileReportsTheParseError() throws Exception {
		// createTempFile leaves an empty file that passes the reader's existence check, so the
		// unmarshaller fails. load wraps that failure in AppRuntimeException with the
		// JAXBException as its cause.
		File broken = File.createTempFile("builder", ".xml");
		try {
			try {
				m_reader.load(broken.getPath());
				// Reached only if load returns normally, which the empty file must not allow.
				fail();
			} catch (AppRuntimeException e) {
				assertTrue(e.getCause() instanceof JAXBException);
			}
		} finally {
			// Runs in finally so the temporary file is removed even when an assertion fails.
			broken.delete();
		}
	}

	/**
	 * 邊緣測試：檔案不存在
	 */
	@Test
	public void testFileIsNotExist() {
		// Asserts only that this relative path names no file in the working directory.
		this.m_filePath = "builderPreference_javac.xml";
		File testFile = new File(this.m_filePath);
		assertFalse(testFile.exists());
	}
}
