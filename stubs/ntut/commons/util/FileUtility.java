/*
 * Stand-in for the outside library ntut.commons.util, which no registry serves: the file helpers
 * the tests call. Written from its callers only; the work is handed on to commons-io.
 */
package ntut.commons.util;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Deletes and copies files.
 */
public final class FileUtility {

	private FileUtility() {
	}

	/** Deletes the folder with its contents; a missing folder is no error. */
	public static void deleteDir(String path) {
		FileUtils.deleteQuietly(new File(path));
	}

	/** Deletes the file; a missing file is no error. */
	public static void deleteFile(String path) {
		FileUtils.deleteQuietly(new File(path));
	}

	public static void copyFile(String source, String target) throws IOException {
		FileUtils.copyFile(new File(source), new File(target));
	}
}
