/*
 * Static path helpers: building a relative link between two file paths, locating the application
 * root and resolving paths under it, and finding a file or folder by name in a list.
 */
package ntut.csie.jcis.resource.core;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * Utility
 * 
 */
public final class Utility {

	/**
	 * createRelativePath will create a relative link from source to target.
	 * 
	 * @param target
	 * @param source
	 * @return if the first path segment is not the same, then return the target
	 */
	public static String createRelativePath(final String target,
			final String source) {
		StringBuffer relativePath = new StringBuffer();
		String targetName = FilenameUtils.getName(target);
		String targetFullPath = FilenameUtils.getFullPath(target);
		String sourceFullPath = FilenameUtils.getFullPath(source);
		targetFullPath = FilenameUtils.separatorsToUnix(targetFullPath);
		sourceFullPath = FilenameUtils.separatorsToUnix(sourceFullPath);

		// 將路徑切成陣列，再將兩個路徑比對，
		//source, target均已不含file name
		String targetPathList[] = targetFullPath.split("/");
		String sourcePathList[] = sourceFullPath.split("/");
		// Example: target a/b/c/x.html and source a/b/d/y.html split into [a,b,c] and [a,b,d]; the
		// first two segments match, so one ../ is added, then c/, then the file name, giving
		// ../c/x.html.
		int min_length = Math.min(targetPathList.length, sourcePathList.length);

		int equal;
		// 找出兩個路徑開頭到不同時
		for (equal = 0; equal < min_length; equal++) {
			if (!targetPathList[equal].equals(sourcePathList[equal])) {
				break;
			}
		}
		if (equal == 0) {
			// There is no shared first segment, e.g. C:/a against D:/b, so no relative link is
			// built and the target is returned unchanged.
			return target;
		}
		// 往上跳出 source 不同的部分，再接上 target 剩下的部分
		for (int i = 0; i < sourcePathList.length - equal; i++) {
			relativePath.append("../");
		}
		for (int i = equal; i < targetPathList.length; i++) {
			relativePath.append(targetPathList[i] + "/");
		}
		return relativePath.append(targetName).toString();
	}

	public static String getApplicationRoot() {
		String applicationRoot = System
				.getProperty("ntut.csie.jcis.ApplicationRoot");
		// A value from the property is returned as given; only the user.dir fallback has its
		// backslashes turned into slashes.
		if (applicationRoot == null) {
			applicationRoot = System.getProperty("user.dir");
			return applicationRoot.replace('\\', '/');
		}
		return applicationRoot;
	}

	/**
	 * 給予相對路徑找出其實際的路徑
	 * 
	 * @param path
	 *            傳入要找的檔案
	 * @return 實際路徑(絕對路徑)
	 */
	public static String getAbsolutionPath(String path) {
		File file = new File(getApplicationRoot() + '/' + path);
		String returnPath = null;
		try {
			// The canonical form resolves . and .. segments, e.g. root /opt/app with conf/../data
			// gives /opt/app/data.
			returnPath = file.getCanonicalPath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return returnPath.replace('\\', '/');
	}

	public static IFile searchFile(List fileList, String name) {
		Iterator ir = fileList.iterator();
		while (ir.hasNext()) {
			// Each element is cast, so a list holding other types throws ClassCastException; the
			// first name match wins, and null means no element matched.
			IFile f = (IFile) ir.next();
			if (f.getName().equals(name)) {
				return f;
			}
		}
		return null;
	}

	public static IFolder searchFolder(List fileList, String name) {
		Iterator ir = fileList.iterator();
		while (ir.hasNext()) {
			IFolder f = (IFolder) ir.next();
			if (f.getName().equals(name)) {
				return f;
			}
		}
		return null;
	}

}
