/*
 * Builds paths to test data folders relative to the root of the class path, stepping up a set
 * number of parent directories. One shared instance holds the step count, so setDeepLevel changes
 * every later path. Each getter decodes the class path root from its URL form as UTF-8, then
 * appends the parent steps and the folder name.
 */
package ntut.csie.jcis.test.path;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class DataPath {
	private static DataPath _datapath = null;
	private static String TEST_DATA_DIR = "TestData";
	private String Level = "..";

	private DataPath() {
	}

	public static DataPath instance() {
		if (_datapath == null) {
			_datapath = new DataPath();
		}
		return _datapath;
	}

	public void setDeepLevel(int level) {
		Level = "..";
		// Level 3 gives "../../.."; level 0 or 1 leaves "..".
		for (int i=1; i<level; i++) {
			Level += "/..";
		}
	}

	public String getDataPath() {
		String datapath = "";
		datapath = getClass().getResource("/").getPath();
		try {
			datapath = URLDecoder.decode(datapath, "utf-8");

		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		datapath = datapath+Level+"/"+TEST_DATA_DIR;
		return datapath;
	}

	public String getWorkspacePath() {
		String datapath = getClass().getResource("/").getPath();
		try {
			datapath = URLDecoder.decode(datapath, "utf-8");

		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		datapath = datapath+Level+"/"+TEST_DATA_DIR+"/MyWorkspace";
		return datapath;
	}

	public String getSnapshotPath() {
		String datapath = getClass().getResource("/").getPath();
		try {
			datapath = URLDecoder.decode(datapath, "utf-8");

		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		datapath = datapath+Level+"/"+TEST_DATA_DIR+"/MySnapshot";
		return datapath;
	}
}
