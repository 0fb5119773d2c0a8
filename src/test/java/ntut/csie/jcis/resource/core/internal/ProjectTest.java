/*
 * Runs Project against the fixture workspace TestData/TestWorkSpace, resolved from the working
 * directory. setUp opens a fresh Workspace and TestProject for each test, and tearDown deletes the
 * TempProject folder that testCreate makes. The asserted counts depend on the fixture's contents.
 * testLoadAndSave writes to the fixture's build info and then restores the values it found.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import junit.framework.TestCase;

import ntut.commons.util.FileUtility;

import ntut.csie.jcis.project.core.IProjectBuildInfo;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IFolder;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

public class ProjectTest extends TestCase {
	private IWorkspace workspace = null;

	private IWorkspaceRoot workspaceRoot = null;

	private IProject project = null;

	private final String workspaceLocation = "TestData/TestWorkSpace";

	final String projectName = "TestProject";

	final String tempProjectName = "TempProject";
	
	private File tempFile = null;

	protected void setUp() throws Exception {

		super.setUp();
		// 新增workspace及project

		workspace = new Workspace(workspaceLocation);
		workspaceRoot = workspace.getRoot();
		project = workspaceRoot.getProject(projectName);

	}

	protected void tearDown() throws Exception {
		super.tearDown();
		if(tempFile!=null)
			tempFile.delete();
		
		//移除TestData/TestWorkSpace/TempProject
		File file = new File("TestData/TestWorkSpace/TempProject");
		// Runs after every test, so a TempProject left by a failed testCreate is removed before
		// the next run.
		if(file.exists())FileUtility.deleteDir(file.getPath());
	}
	/**
	 * @tc.tests Project.getFiles()
	 * @tc.results 取得所有檔案成功
	 * @tc.data TestData/TestWorkSpace/TestProject
	 */
	public void testGetFiles() { 
		// The first call triggers the lazy scan of TestProject's directory.
		List<IFile> files = project.getFiles();
		assertNotNull(files);
		assertTrue(files.size() >= 1 && files.size() <= 3); //若有新增檔案給與自由範圍
		
		IFile temp_File = project.getFile("YouAre87.txt");
		assertNotNull(temp_File);
		files = project.getFiles();
		assertNotNull(files);
		// This range is one higher than the first, allowing the list to gain the file looked up by
		// getFile.
		assertTrue(files.size() >= 2 && files.size() <= 4);//若有新增檔案給與自由範圍
	}
	/**
	 * @tc.tests Project.getFolders()
	 * @tc.results 取得所有資料夾成功
	 * @tc.data TestData/TestWorkSpace/TestProject
	 */
	public void testGetFolders() {
		List<IFolder> folders = project.getFolders();
		String[] check_folders = { "bin", "build", "src","test", "test3"};

		assertNotNull(folders);
		// The fixture has six folders; the array above names five of them for lookup.
		assertEquals(folders.size(),6);

		for (int i = 0; i < check_folders.length; i++) {
			assertNotNull(project.getFolder(check_folders[i]));
		}

		folders = project.getFolders();
		assertNotNull(folders);
		assertEquals(folders.size(),6);
	}

	/**
	 * @tc.tests Project.members()
	 * @tc.results 取得所有檔案成功
	 * @tc.data TestData/TestWorkSpace/TestProject
	 */
	public void testMembers() {
		
		IResource[] resources = project.members();

		int folder_count = 0;
		int file_count = 0;

		// Members are the six folders plus one to three files, hence 7 to 9.
		assertTrue(resources.length >= 7 && resources.length <= 9);//若有新增檔案給與自由範圍
		for (IResource resource : resources) {
			if (resource.getType() == IResource.FOLDER){
				folder_count++;
			}else if (resource.getType() == IResource.FILE){
				file_count++;
			}
		}

		assertTrue(file_count >= 1 && file_count <= 3);//若有新增檔案給與自由範圍
		assertEquals(folder_count,6);
	}

	/**
	 * @tc.tests Project.create()
	 * @tc.results 新增Project 成功
	 * 
	 */
	public void testCreate() throws IOException {
		IProject newProject = workspaceRoot.getProject(tempProjectName);
		// The description is copied from TestProject before create(), so create() writes it into
		// the new project.xml.
		newProject.setProjectDesc(project.getProjectDesc());
		newProject.create();

		// 判斷建立的資料夾是否正確
		File file = new File(workspaceLocation + "/" + tempProjectName);
		assertTrue(file.exists());

		// 判斷建立的資料夾是否正確
		file = new File(workspaceLocation + "/" + tempProjectName
				+ "/_metadata");
		assertTrue(file.exists());

		// 判斷建立的檔案是否正確
		file = new File(workspaceLocation + "/" + tempProjectName
				+ "/_metadata/" + "project.xml");
		assertTrue(file.exists());
		
		// delete() runs only if every assertion passes; otherwise tearDown removes the folder.
		newProject.delete();
	}

	/**
	 * 測試當load和save的xml正確與否
	 * 
	 * @tc.tests Project.load() & Project.save()
	 * @tc.results Project.load()讀取資料正確與否（比對）& Project.save()儲存資料格式正確與否
	 * @tc.data TestData/TestWorkSpace/TestProject
	 */
	public void testLoadAndSave() {
		IProjectBuildInfo buildInfo = project.getProjectBuildInfo();
		
		//比對test rule的值
		assertTrue(buildInfo.getBuildCount() == 0);
		assertEquals("2009/5/26 Afternoon 07:55:08", buildInfo.getLastBuildDate());
		assertEquals("Success", buildInfo.getLastBuildState());
		
		//設定test rule的值
		buildInfo.setBuildCount(100);
		buildInfo.setLastBuildDate("2009/09/09 Afternoon 09:09:09");
		buildInfo.setLastBuildState("Fail");
		
		project.save();
		
		//重新讀取，並且再比對
		workspace = new Workspace(workspaceLocation);
		workspaceRoot = workspace.getRoot();
		project = workspaceRoot.getProject(projectName);
		
		buildInfo = project.getProjectBuildInfo();
		assertTrue(buildInfo.getBuildCount() == 100);
		assertEquals("2009/09/09 Afternoon 09:09:09", buildInfo.getLastBuildDate());
		assertEquals("Fail", buildInfo.getLastBuildState());
		
		//還原TestData/TestWorkSpace/TestProject（還原buildInfo）
		buildInfo.setBuildCount(0);
		buildInfo.setLastBuildDate("2009/5/26 Afternoon 07:55:08");
		buildInfo.setLastBuildState("Success");
		project.save();
	}

	/**
	 * @tc.tests Project.getConfigPath(String configName)
	 * @tc.results 路徑的真確與否
	 * @tc.data TestData/TestWorkSpace/TestProject
	 */
	public void testGetConfigPath() {
		String config = "workspace.xml";
		String expected_URL_Decoded = "file:/C:/Documents and Settings/tester/workspace-java/JCIS_Workspace/TestData/TestWorkSpace/TestProject/_metadata/workspace.xml";

		IPath _path_config = project.getConfigPath(config);
		
		String _path_config_URL = _path_config.getURI();
		String _path_config_URL_Decoded = "";
		try {
			// Decoding turns escapes such as %20 back into spaces.
			_path_config_URL_Decoded = URLDecoder.decode(_path_config_URL,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		String _path_config_String = _path_config.getPathString();
		File _path_config_File = new File(_path_config_String);
		
		// Project path : "TestData/TestWorkSpace/TestProject" + config file : "workspace.xml" => "TestData/TestWorkSpace/TestProject/_metadata/workspace.xml"
		assertFalse(_path_config_File.exists());  // Path is trusty , but no real file.
	}
}
