/*
 * JUnit checks of Path: append with either separator on both sides, existence through isValidPath,
 * extension extraction, the default flag values and the preserved original string.
 */
package ntut.csie.jcis.resource.core.internal;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IPath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PathTest extends TestCase {

	@Override
	@Before
	protected void setUp() throws Exception {
		super.setUp();
	}

	@Override
	@After
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	@Test
	/**
	 * @tc.tests Path.append()
	 * @tc.results 路徑的串接成功
	 */
	public void testAppend() {
		IPath path = new Path("/mock/pathA");
		IPath checkPach=null;
		// Append路徑
		checkPach=path.append("/branch1");
		assertTrue(checkPach.getPathString().equals("/mock/pathA/branch1"));

		// Append路徑,測試'/'和'\'的結合
		checkPach=path.append("\\branch1");
		// A leading backslash is stripped the same way as a leading slash.
		assertTrue(checkPach.getPathString().equals("/mock/pathA/branch1"));

		// Append路徑,原先的路徑結尾為'/'
		path = new Path("/mock/pathA/");
		checkPach=path.append("/branch1");
		assertTrue(checkPach.getPathString().equals("/mock/pathA/branch1"));
		
		// Append路徑,原先的路徑結尾為'\'
		path = new Path("/mock/pathA\\");
		checkPach=path.append("/branch1");
		// A trailing backslash in the base is normalized by the Path constructor, so the result
		// matches the trailing-'/' case.
		assertTrue(checkPach.getPathString().equals("/mock/pathA/branch1"));
	}

	@Test
	/**
	 * @tc.tests Path.isValidPath()
	 * @tc.results 不存在的路徑檢查失敗，存在的路徑檢查成功
	 */
	public void testIsValidPath() {
		IPath path = new Path("/mock/pathA");
		// Depends on the machine: "/mock/pathA" must not exist and "/" must exist, which holds for
		// the current drive's root on Windows.
		assertFalse(path.isValidPath());
		path = new Path("/");
		assertTrue(path.isValidPath());
	}

	@Test
	/**
	 * @tc.tests Path.getFileExtension()
	 * @tc.results 路徑字串得到的副檔名與預期相同
	 */
	public void testGetFileExtension() {
		IPath path = new Path("c:/a.txt");
		// The returned extension keeps its dot.
		assertTrue(path.getFileExtension().equals(".txt"));
		path = new Path("/d/c");
		assertTrue(path.getFileExtension().equals(""));
		// a dot in a folder name is no extension of the file
		assertEquals("", new Path("/d.1/c").getFileExtension());
	}

	@Test
	/**
	 * @tc.tests Path.isAbsolute()
	 * @tc.results 判定路徑是否為絕對路徑的結果相同
	 */
	public void testIsAbsolute() {
		IPath path = new Path("c:/a.txt");
		assertFalse(path.isAbsolute()); // 建構式不判定絕對路徑，預設為false
	}

	@Test
	/**
	 * @tc.tests Path.isRoot()
	 * @tc.results 判定路徑是否為根結點的結果相同
	 */
	public void testIsRoot() {
		// Root and absolute flags stay false until setRoot or setAbsolute is called.
		IPath path = new Path("c:/a.txt");
		assertFalse(path.isRoot());
	}

	@Test
	/**
	 * @tc.tests Path.isEmpty()
	 * @tc.results 判定目錄是否為空常數的結果相同
	 */
	public void testIsEmpty() {
		IPath path = new Path("c:/a.txt");
		// Path has no setter for the empty flag, so it reports false here.
		assertFalse(path.isEmpty());
	}

	/**
	 * @tc.tests Path.getOriginalPath()
	 * @tc.results 回傳原始路徑
	 */
	@Test
	public void testGetOriginalPath(){
		IPath path = new Path("c:/a.txt");
		// getOriginalPath returns the constructor argument as given, before any backslash
		// conversion.
		assertTrue(path.getOriginalPath().equals("c:/a.txt"));
	}
}
