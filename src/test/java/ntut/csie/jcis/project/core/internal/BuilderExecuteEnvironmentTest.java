/*
 * Exercises BuilderExecuteEnvironment against a mocked descriptor named jdk with value 1.5, inside
 * an environment built from an os string. The two property tests reset the mock and declare
 * exactly how many getName calls the list scans should make.
 */
package ntut.csie.jcis.project.core.internal;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;

import org.easymock.EasyMock;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BuilderExecuteEnvironmentTest extends TestCase{
	private IBuilderExecuteEnvironment m_builder_exec_env = null;
	private IPreferenceDescriptor jdk_pro_desc = null ;

	@Before
	public void setUp() {
		//jdk
		jdk_pro_desc = (IPreferenceDescriptor) EasyMock
				.createMock(IPreferenceDescriptor.class);
		EasyMock.expect(jdk_pro_desc.getName()).andReturn("jdk");
		EasyMock.expect(jdk_pro_desc.getValue()).andReturn("1.5");
		EasyMock.replay(jdk_pro_desc);

		List<IPreferenceDescriptor> _project_builder_descs = new ArrayList<IPreferenceDescriptor>();
		_project_builder_descs.add(jdk_pro_desc);

		String osName = "Linux_Fedora 10_32";
		m_builder_exec_env = BuilderExecuteEnvironment
				.createBuilderExecuteEnvironment(osName, _project_builder_descs);
	}

	@After
	public void tearDown() {
		m_builder_exec_env = null;
	}

	@Test
	public void testGetPlatformString() {
		assertTrue(m_builder_exec_env.getPlatformString().equals(
				"Linux_Fedora 10_32"));
	}
	@Test
	public void testGetPropertyKeyList() {
		// getPropertyKeyList reads each descriptor's name once, so verify fails if the scan calls
		// getName more or fewer times than once.
		EasyMock.reset(jdk_pro_desc);
		EasyMock.expect(jdk_pro_desc.getName()).andReturn("jdk");
		EasyMock.replay(jdk_pro_desc);
		List<String> _keys = m_builder_exec_env.getPropertyKeyList();
		assertTrue(_keys.size() == 1);
		EasyMock.verify(jdk_pro_desc);
	}

	@Test
	public void testSetProperty() {
		EasyMock.reset(jdk_pro_desc);
		// Two getName calls are expected: one while setProperty searches for oop and finds no
		// match, and one while the key list is built; the new oop descriptor is a real object,
		// which makes the list size 2.
		EasyMock.expect(jdk_pro_desc.getName()).andReturn("jdk").times(2);
		EasyMock.replay(jdk_pro_desc);
		m_builder_exec_env.setProperty("oop", "ooo");
		assertTrue(m_builder_exec_env.getPropertyKeyList().size() == 2);
	}
	
	
}
