/*
 * Bundles the eight visitor test classes into one JUnit 3 suite so they can be run together. Each
 * addTestSuite call adds every test method of its class.
 */
package ntut.csie.jcis.resource.visitor;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for ntut.csie.jcis.resource.visitor");
		//$JUnit-BEGIN$
		suite.addTestSuite(FolderVisitorTest.class);
		suite.addTestSuite(FoldersVTest.class);
		suite.addTestSuite(CCPPVisitorTest.class);		
		suite.addTestSuite(CCPPHVisitorTest.class);
		suite.addTestSuite(ClassVisitorTest.class);
		suite.addTestSuite(JavaVisitorTest.class);
		suite.addTestSuite(VCVisitorTest.class);
		suite.addTestSuite(JarVisitorTest.class);
		//$JUnit-END$
		return suite;
	}

}
