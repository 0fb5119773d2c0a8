/*
 * Checks when an environment of hardware, platform and installed software covers what a builder
 * needs to run. setUp builds one Windows XP 32 bit environment with JDK and Ant for testIsInvolve;
 * the other tests build Platform, Software and Hardware directly and compare them with isContain.
 * Platform text and software names and values match without case, while hardware values keep their
 * case.
 */
package ntut.csie.jcis.environment.core.internal;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.core.internal.PreferenceDescriptor;
import ntut.csie.jcis.environment.core.IISEnvironment;
import ntut.csie.jcis.environment.core.ISoftware;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;
import ntut.csie.jcis.project.core.internal.BuilderExecuteEnvironment;

/**
 * An environment on Windows XP 32 bit with JDK 1.6 and Ant 1.7 installed.
 */
public class ISEnvironmentTest extends TestCase {
	private IISEnvironment m_environment = null;

	protected void setUp() {
		List<ISoftware> software = new ArrayList<ISoftware>();
		software.add(new Software("JDK", "1.6"));
		software.add(new Software("Ant", "1.7"));
		m_environment = new ISEnvironment(new Hardware(descriptors("cpu", "x86")),
				new Platform("Windows_XP_32"), software);
	}

	/**
	 * Arguments come in name, value pairs and their count must be even, since pairs[i + 1] is read
	 * for each name; descriptors("cpu", "x86") gives one descriptor cpu=x86.
	 */
	private static List<IPreferenceDescriptor> descriptors(String... pairs) {
		List<IPreferenceDescriptor> list = new ArrayList<IPreferenceDescriptor>();
		for (int i = 0; i < pairs.length; i += 2) {
			list.add(PreferenceDescriptor.createDescriptor(pairs[i], pairs[i + 1]));
		}
		return list;
	}

	/**
	 * The software arguments are name, version pairs, so ("jdk", "1.6", "ant", "1.7") asks for two
	 * installed programs.
	 */
	private static IBuilderExecuteEnvironment builderNeeds(String platform, String... software) {
		return BuilderExecuteEnvironment.createBuilderExecuteEnvironment(platform,
				descriptors(software));
	}

	public void testIsInvolve() {
		// Lower-case names still match JDK and Ant, and a builder naming only a platform is
		// covered; a wrong version, software that is not installed, or another platform is not.
		assertTrue(m_environment.isInvolve(builderNeeds("windows_xp_32", "jdk", "1.6", "ant", "1.7")));
		assertTrue(m_environment.isInvolve(builderNeeds("Windows_XP_32")));
		assertFalse(m_environment.isInvolve(builderNeeds("Windows_XP_32", "jdk", "1.5")));
		assertFalse(m_environment.isInvolve(builderNeeds("Windows_XP_32", "jdk", "1.6", "maven", "2")));
		assertFalse(m_environment.isInvolve(builderNeeds("Linux_XP_32", "jdk", "1.6")));
	}

	public void testPlatformIsContain() {
		Platform platform = new Platform("Windows_XP_32");
		assertTrue(platform.isContain(new Platform("WINDOWS_xp_32")));
		assertFalse(platform.isContain(new Platform("Windows_XP_64")));
		// a platform that names fewer properties than this one is not contained
		assertFalse(platform.isContain(new Platform(descriptors("name", "Windows"))));
	}

	public void testPlatformStringWithUnderscoreInVersion() {
		// Underscores inside the version, as in x86_64, stay part of it: the text after the last
		// underscore gives bit 64 and the text between the first and last underscore gives the
		// version.
		Platform platform = new Platform("Linux_2.6.32-279.14.1.el6.x86_64_64");
		assertEquals("2.6.32-279.14.1.el6.x86_64", platform.getPropertyValueList("version"));
		assertEquals("64", platform.getPropertyValueList("bit"));
		platform.setPlatformInfo("Linux_3.10.0-1160.el7.x86_64_32");
		// The string is rebuilt from the newly parsed fields and matches the input exactly.
		assertEquals("Linux_3.10.0-1160.el7.x86_64_32", platform.getPlatformString());
	}

	public void testSoftwareIsContain() {
		Software jdk = new Software("JDK", "1.6");
		jdk.addProperty(PreferenceDescriptor.createDescriptor("vendor", "Sun"));
		Software wanted = new Software("jdk", "1.6");
		assertTrue(jdk.isContain(wanted));
		// Property names and values both match without case here: VENDOR=sun matches vendor=Sun.
		wanted.addProperty(PreferenceDescriptor.createDescriptor("VENDOR", "sun"));
		assertTrue(jdk.isContain(wanted));
		// One wanted value that the JDK lacks makes the whole match fail.
		wanted.addProperty(PreferenceDescriptor.createDescriptor("vendor", "IBM"));
		assertFalse(jdk.isContain(wanted));
		assertFalse(jdk.isContain(new Software("JDK", "1.5")));
	}

	public void testHardwareIsContain() {
		// cpu is given twice, so one property can hold several values; both cpu values asked for
		// must be present.
		Hardware hardware = new Hardware(descriptors("cpu", "x86", "cpu", "x64", "ram", "2G"));
		assertTrue(hardware.isContain(new Hardware(descriptors("cpu", "x86", "cpu", "x64"))));
		assertTrue(hardware.isContain(new Hardware(new ArrayList<IPreferenceDescriptor>())));
		// hardware values are compared with their case
		assertFalse(hardware.isContain(new Hardware(descriptors("ram", "2g"))));
		assertFalse(hardware.isContain(new Hardware(descriptors("gpu", "yes"))));
	}
}
