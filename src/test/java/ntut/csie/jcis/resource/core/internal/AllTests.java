/*
 * Returns a JUnit 3 suite named after this package; no tests are added to it here.
 */
package ntut.csie.jcis.resource.core.internal;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for ntut.csie.jcis.resource.core.internal");
		return suite;
	}

}
