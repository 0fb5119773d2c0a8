package ntut.csie.jcis.resource.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.resource.core.internal.Path;
import ntut.csie.jcis.resource.core.internal.Workspace;

import org.apache.commons.lang.time.StopWatch;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ResourceFacade
 * 
 * 用來取得 workspace,path,resource的各式物件，可以方便程式快速的取得資源資料<BR>
 */
public class ResourceFacade {

	private static Log log = LogFactory.getLog(ResourceFacade.class);

	/**
	 * Shared workspace, created on the first getWorkspace() call; setWorkSpace and resetWorkspace
	 * replace it, and getProject always reads through it.
	 */
	private static IWorkspace _workspace;

	/**
	 * Static, so one pair of timers serves every caller in the JVM; clearStopWatch resets both.
	 */
	private static StopWatch compressTime = new StopWatch();
	private static StopWatch transferTime = new StopWatch();

	/**
	 * 取得壓縮檔案所需要的時間
	 * 
	 * @return
	 */
	public static long getCompressTime() {
		return compressTime.getTime();
	}

	/**
	 * 取得傳輸檔案所需要的時間
	 * 
	 * @return
	 */
	public static long getTransferTime() {
		return transferTime.getTime();
	}

	/**
	 * 清除 compressTime 以及 transferTime 的記錄。
	 */
	public static void clearStopWatch() {
		compressTime.reset();
		transferTime.reset();
	}

	/**
	 * getWorkspace -- get the singleton IWorkspace object
	 * 
	 * @return a workspace object
	 */
	public static IWorkspace getWorkspace() {
		if (_workspace == null) {
			_workspace = new Workspace();
		}
		return _workspace;
	}

	/**
	 * 設定 workspace，方便外部程式設定
	 * 
	 * @param workspace
	 */
	public static void setWorkSpace(IWorkspace workspace) {
		_workspace = workspace;
	}

	private ResourceFacade() {
	}

	/**
	 * getWorkspace -- Get a new Workspace by the given workspace path
	 * 
	 * @param workspacePath
	 * @return a Workspace object
	 */
	public static IWorkspace getWorkspace(String workspacePath) {
		// Builds a fresh Workspace on each call and leaves the shared one untouched.
		return new Workspace(workspacePath);
	}

	/**
	 * resetWorkspace -- <b>ONLY USED FOR TEST</b><br>
	 * Reset client's workspace<BR>
	 * The next {@link ResourceFacade#getWorkspace()} call creates a new workspace.
	 */
	public static void resetWorkspace() {
		_workspace = null;
	}

	/**
	 * createPath
	 * 
	 * @param pathString
	 */
	public static IPath createPath(String pathString) {
		return new Path(pathString);
	}

	/**
	 * createPathArray
	 * 
	 * @param size
	 */
	public static IPath[] createPathArray(int size) {
		// Elements start as null and the runtime type is Path[], so storing any other IPath
		// implementation throws ArrayStoreException.
		return new Path[size];
	}

	/**
	 * 取得特定IntegrationID的snapshot資料夾，方便外部程式取得資料夾
	 * 
	 * @param projectName
	 *            專案的名字
	 * @param IntegrationID
	 *            要取得資料的IntegrationID
	 * @return 回傳一個資料夾，如果沒有此資料夾回傳null
	 */
	public static File getIntegrationData(String projectName,
			String IntegrationID) {
		List<File> fileList = getAllIntegrationData(projectName);
		Iterator<File> iterator = fileList.iterator();
		while (iterator.hasNext()) {
			File file = iterator.next();
			// The first exact name match wins; listFiles order is not defined, but names are
			// unique within one folder.
			if (file.getName().equals(IntegrationID)) {
				return file;
			}
		}
		return null;
	}

	/**
	 * 取得某專案底下的所有Integration的snapshot過後的資料
	 * 
	 * @param projectName
	 *            要取得資料的專案名稱
	 * @return 回傳一個List物件，如果沒資料的話會回傳一個length為0的List
	 */
	public static List<File> getAllIntegrationData(String projectName) {

		// Reads the ntut.csie.jcis.SnapshotPath system property; the project's snapshot folder is
		// <SnapshotPath>/<projectName>, and each subfolder is one integration.
		String snapshotPath = System
				.getProperty("ntut.csie.jcis.SnapshotPath");
		File fileSnapshot = new File(snapshotPath + File.separator
				+ projectName);
		List<File> fileList = new ArrayList<File>();
		// 本資料夾底下的所有資料夾就是snapshot部分
		if (fileSnapshot.exists()) {
			File dirs[] = fileSnapshot.listFiles();
			for (int i = 0; i < dirs.length; i++) {
				// 濾除掉檔案，只留資料夾
				if (dirs[i].isDirectory()) {
					fileList.add(dirs[i]);
				}
			}
			return fileList;
		} else {
			return fileList;
		}
	}

	/**
	 * 取得某專案底下的所有Integration的snapshot過後的IntegrationID
	 * 
	 * @param projectName
	 *            要取得資料的專案名稱
	 * @return 回傳一個陣列，如果專案的snapshot資料夾不存在會回傳null
	 */
	public static String[] getAllIntegrationID(String projectName) {
		String snapshotPath = System
				.getProperty("ntut.csie.jcis.SnapshotPath");
		File fileSnapshot = new File(snapshotPath + File.separator
				+ projectName);
		String[] fileList = null;
		// 本資料夾底下的所有資料夾就是snapshot部分
		if (fileSnapshot.exists()) {
			// Unlike getAllIntegrationData, this keeps plain files too and returns null, not an
			// empty array, when the folder is missing.
			fileList = fileSnapshot.list();
		}
		return fileList;
	}

	/**
	 * getProject -- 從目前 workspace 的 root 取得 IProject。<br>
	 * 若需要更新 IProject 的內容可以到IProject執行refresh的動作
	 * 
	 * @param projectName
	 * @return
	 */
	public static IProject getProject(String projectName) {
		return getWorkspace().getRoot().getProject(projectName);
	}

}
