/*
 * Checks that InternalFile.getContents returns the same bytes as reading the file directly, for
 * build.xml, which must exist under TestData/TestWorkSpace/TestProject, and for fake.xml, which
 * does not. A mocked parent container supplies that project directory as the location for both
 * files.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IContainer;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

import org.easymock.EasyMock;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InternalFileTest extends TestCase {
	private IFile _file_real = null;
	private IFile _file_fake = null;
	private IContainer _container = null;
	private IWorkspace _workspace = null;
	private IWorkspaceRoot _workspaceRoot = null;
	private final String _workspace_Location = "TestData/TestWorkSpace";
	
	private final String _folder_name_real = "TestProject";
	
	private final String _internal_file_name = "build.xml";
	private final String _internal_fake_file_name = "fake.xml";

	@Before
	public void setUp() {
		_workspace = new Workspace(_workspace_Location);
		_workspaceRoot = _workspace.getRoot();
		_container = (IContainer) EasyMock.createMock(IContainer.class);
		// Two calls expected, one per InternalFile constructor; tearDown verifies the count.
		EasyMock.expect(_container.getLocation()).andReturn(new Path(_workspace_Location+"/"+_folder_name_real)).times(2);
		EasyMock.replay(_container);
		_file_real = new InternalFile(_internal_file_name, _container, _workspaceRoot);
		_file_fake = new InternalFile(_internal_fake_file_name, _container, _workspaceRoot);
	}

	@After
	public void tearDown() {
		EasyMock.verify(_container);
		_file_real = null;
		_file_fake = null;
		_container = null;
		_workspaceRoot = null;
		_workspace = null;
	}
	
	@Test
	public void testGetContent() {
		testContent(_file_real, _internal_file_name);
		// fake.xml is missing, so getContents returns null and testContent returns before
		// comparing anything.
		testContent(_file_fake, _internal_fake_file_name);
	}
	
	/**
	 * Reads the stream from getContents to end of file, then reads the same path with its own
	 * FileInputStream, and asserts equal length and equal bytes position by position.
	 */
	private void testContent(IFile _file, String _fileName) {
		InputStream _in_Str = _file.getContents();
		if (_in_Str==null)
			return;
		List<Integer> _in_Str_Contents = new ArrayList<Integer>();
		// If the first read throws, the value stays -1 and the loop below is skipped, giving an
		// empty list.
		int _contents_int = -1;
		try {
			_contents_int = _in_Str.read();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		while(_contents_int!=-1) {
			_in_Str_Contents.add(_contents_int);
			try {
				_contents_int = _in_Str.read();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
			_in_Str.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// Built by hand to match the path InternalFile derives from the mocked location plus the
		// file name.
		String _in_String_File_Path = _workspace_Location+"/"+_folder_name_real+"/"+_fileName;
		InputStream _in_File_Str = null;
		try {
			_in_File_Str = new FileInputStream(_in_String_File_Path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		List<Integer> _in_File_Str_Contents = new ArrayList<Integer>();
		int _contents_file_int = -1;		
		try {
			_contents_file_int = _in_File_Str.read();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		while(_contents_file_int!=-1) {
			_in_File_Str_Contents.add(_contents_file_int);
			try {
				_contents_file_int = _in_File_Str.read();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
			_in_File_Str.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		

		// The stream under test is passed as the expected value and the direct read as the actual
		// one.
		assertEquals(_in_Str_Contents.size(), _in_File_Str_Contents.size());
		for( int i=0; i < _in_Str_Contents.size(); i+=1) {
			assertEquals(_in_Str_Contents.get(i), _in_File_Str_Contents.get(i));
		}
		
		
	}

}
