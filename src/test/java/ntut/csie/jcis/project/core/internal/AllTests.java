/*
 * Gathers this package's seven JUnit 3 test classes into one named suite, so a single run covers
 * reader, writer, participant, catalog, environment, saver and description tests.
 */
package ntut.csie.jcis.project.core.internal;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for ntut.csie.jcis.project.core.internal");
		suite.addTestSuite(BuilderPreferenceReaderTest.class);
		suite.addTestSuite(BuilderPreferenceWriterTest.class);
		suite.addTestSuite(ParicipantTest.class);
		suite.addTestSuite(ProjectBuilderCatalogTest.class);
		suite.addTestSuite(BuilderExecuteEnvironmentTest.class);
		suite.addTestSuite(DescriptionXMLSaverTest.class);
		suite.addTestSuite(ProjectDescriptionTest.class);
		return suite;
	}

}
