/*
 * Exercises Folder against the TestData/TestWorkSpace directory, where TestProject must exist with
 * a bin entry and TestProject_Jake starts absent. A mocked parent container supplies the workspace
 * location; both folders are built in setUp, and tearDown removes created directories and verifies
 * the mock.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IContainer;
import ntut.csie.jcis.resource.core.IFolder;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

import org.easymock.EasyMock;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FolderTest extends TestCase {
	private IFolder _folder = null;
	private IFolder _folder_real = null;
	private IContainer _container = null;
	private IWorkspace _workspace = null;
	private IWorkspaceRoot _workspaceRoot = null;
	private final String _workspace_Location = "TestData/TestWorkSpace";
	private final String _folder_name = "TestProject_Jake";
	private final String _folder_name_real = "TestProject";
	private final String _destination = _workspace_Location + "/"
			+ "destination";

	@Before
	public void setUp() {
		_workspace = new Workspace(_workspace_Location);
		_workspaceRoot = _workspace.getRoot();
		_container = (IContainer) EasyMock.createMock(IContainer.class);
		// Exactly two getLocation calls are expected, one per Folder constructor; verify in
		// tearDown fails on any other count.
		EasyMock.expect(_container.getLocation())
				.andReturn(new Path(_workspace_Location)).times(2);
		EasyMock.replay(_container);
		_folder = new Folder(_folder_name, _container, _workspaceRoot);
		_folder_real = new Folder(_folder_name_real, _container, _workspaceRoot);
	}

	@After
	public void tearDown() {

		File _folder = new File(_workspace_Location + "/" + _folder_name);
		if (_folder.exists()) {
			// File.delete removes only empty directories, so the populated TestProject fixture is
			// left in place.
			_folder.delete();
		}

		File _folder_real = new File(_workspace_Location + "/"
				+ _folder_name_real);
		if (_folder_real.exists()) {
			_folder_real.delete();
		}

		File _file_destination = new File(_destination);

		if (_file_destination.exists()) {
			_file_destination.delete();
		}

		EasyMock.verify(_container);
		this._folder = null;
		this._folder_real = null;
		_container = null;
		_workspaceRoot = null;
		_workspace = null;
	}

	@Test
	public void testCreate() {
		_folder.create();
		File _folder = new File(_workspace_Location + "/" + _folder_name);
		assertTrue(_folder.exists());
	}

	@Test
	public void testExists() {
		// False since nothing in this test creates the directory.
		assertFalse(_folder.exists(new Path(_workspace_Location + "/"
				+ _folder_name)));
	}
	
	@Test
	public void testFindMember(){
		// No scanned entry has an empty name, so the lookup yields null.
		assertTrue(_folder_real.findMember("")==null);
		IResource _resource = _folder_real.findMember("bin");
		assertNotNull(_resource);
	}
	
	@Test
	public void testGetFolder(){
		// An empty name is rejected with null before any search or creation.
		assertTrue(_folder_real.getFolder("")==null);
		IFolder _folder = _folder_real.getFolder("bin");
		assertNotNull(_folder);
	}

	@Test
	public void testRefreshLocal() {
		_folder.refreshLocal(IResource.DEPTH_ZERO);
		// Reloading clears and rescans both folders; the test passes if no exception is thrown.
		_folder_real.refreshLocal(IResource.DEPTH_ZERO);
	}
	
	@Test
	public void testAddExecutedPath(){
		_folder.addExecutedPath(_workspace_Location + "/" + _folder_name+"/bin");
		Container folderContainer = (Container) _folder;
		// Reads the protected list directly, which compiles because the test shares Container's
		// package.
		assertTrue(folderContainer._executedPath.size()==1);
	}
	
	@Test
	public void testCopy() {
		_folder.create();
		// The destination directory is removed in tearDown.
		_folder.copy(_workspace_Location + "/" + "destination");
		File _file_dest = new File(_destination);
		assertTrue(_file_dest.exists());
	}
}
