package ntut.csie.jcis.core.util;

import java.io.File;
import java.io.IOException;

import ntut.csie.jcis.resource.core.internal.BackupProjectException;

import org.apache.commons.io.FileUtils;

/**
 * Folder helpers used by the project backup.
 */
public final class FileUtil {

	private FileUtil() {
	}

	/**
	 * Creates the folder together with its missing parents; an existing folder is left as it is.
	 */
	public static void createFolder(String path) {
		new File(path).mkdirs();
	}

	/**
	 * Copies the whole tree of the folder into the target folder.
	 * 
	 * @throws BackupProjectException when the copy fails
	 */
	public static void copyFolder(String from, String to) {
		try {
			FileUtils.copyDirectory(new File(from), new File(to));
		} catch (IOException e) {
			throw new BackupProjectException("Cannot copy " + from + " to " + to, e);
		}
	}
}
