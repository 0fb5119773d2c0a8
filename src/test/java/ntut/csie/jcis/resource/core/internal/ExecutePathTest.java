/*
 * Checks ExecutedPath matching against three drive-letter paths, using JUnit 3 naming so setUp and
 * tearDown run around each test.
 */
package ntut.csie.jcis.resource.core.internal;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ExecutePathTest extends TestCase {
	private ExecutedPath _exe_Path = null;
	private IPath _exe_Path_1 = null;
	private IPath _exe_Path_2 = null;
	private IPath _exe_Path_3 = null;
	private List<IPath> _exe_Path_List = null;

	@Before
	public void setUp() {
		_exe_Path_1 = new Path("c:/ttt/tt.rar");
		_exe_Path_2 = new Path("c:/aad/aa.zip");
		_exe_Path_3 = new Path("d:/aaa/aa.rom");
		_exe_Path_List = new ArrayList<IPath>();
		_exe_Path_List.add(_exe_Path_1);
		_exe_Path_List.add(_exe_Path_2);
		_exe_Path_List.add(_exe_Path_3);
		_exe_Path = new ExecutedPath(_exe_Path_List);
	}

	@After
	public void tearDown() {
		_exe_Path_1 = null;
		_exe_Path_2 = null;
		_exe_Path_3 = null;
		_exe_Path_List = null;
		_exe_Path = null;
	}

	@Test
	public void testGetSubValidPath(){
		// Only the first path matches, since "/c:/ttt/tt.rar/" begins with itself, and reducing it
		// leaves "ttt/tt.rar", one entry.
		assertTrue(_exe_Path.getSubValidPath("c:/ttt/tt.rar").size()==1);
	}
	
	@Test
	public void testIsValid(){
		assertTrue(_exe_Path.isValid("c:/ttt/tt.rar"));
		// Underscores in place of slashes give "/c:_ttt_tt.rar/", a prefix of no listed path.
		assertFalse(_exe_Path.isValid("c:_ttt_tt.rar"));
	}
}
