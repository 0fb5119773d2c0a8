/*
 * Round-trip test of BuilderPreferenceWriter. It loads the javac fixture with the reader, hands
 * the builder to the writer and saves it next to the fixture. It then rereads the output with the
 * reader test's assertions. tearDown deletes the output file afterwards.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;
import java.io.FileNotFoundException;

import junit.framework.TestCase;

import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IBuilderPreferenceReader;
import ntut.csie.jcis.project.core.IBuilderPreferenceWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * BuilderPreferenceWriter 單元測試
 * 
 */
public class BuilderPreferenceWriterTest extends TestCase {
	String m_filePath = "";
	/**
	 * tearDown deletes the file at this path if it exists, so the output does not outlive the
	 * test.
	 */
	String m_fileOutput = "";
	IBuilderPreferenceReader m_reader = null;
	IBuilderPreferenceWriter m_writer = null;

	public BuilderPreferenceWriterTest() {

	}

	@Override
	@Before
	public void setUp() {
		this.m_reader = BuilderPreferenceReader.createBuilderPreferenceReader();
		this.m_writer = BuilderPreferenceWriter
				.createBuilderPreferenceWriter();
	}

	@Override
	@After
	public void tearDown() {
		File outputFile = new File(this.m_fileOutput);
		if( outputFile.exists() )
			outputFile.delete();
	}

	@Test
	public void testWriteFileProcess() {
		this.m_filePath = "TestData/SystemBuilderModule/builderPreference_javac.xml";
		this.m_fileOutput = "TestData/SystemBuilderModule/builderPreference_javac_output.xml";
		File testFile = new File(this.m_filePath);
		assertTrue(testFile.exists());
		
		try {
			this.m_reader.load(this.m_filePath);
			IBuilder builder = this.m_reader.getBuilder();
			// setBuilder must come before save, or save writes nothing.
			this.m_writer.setBuilder( builder );
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}
		
		try {
			this.m_writer.save(this.m_fileOutput);
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}
		
		// setUp is never called on this instance, which is why testLoadFileProcess creates its own
		// reader when none is set.
		BuilderPreferenceReaderTest _coupling_Test = new BuilderPreferenceReaderTest();
		// Passes only if the saved file keeps the id, the classpath and all four preference
		// values.
		_coupling_Test.testLoadFileProcess(this.m_fileOutput);
	}
}
