/*
 * Collects package names by walking each given folder: getAllSub joins the root with each folder
 * path, and writeDirs recurses through its directories, recording a name for directories holding a
 * .java or .class file.
 */
package ntut.csie.jcis.resource.core.util;

import java.io.File;
import java.util.Vector;

import ntut.csie.jcis.resource.core.IPath;

/**
 * 提供與 package 有關的一些便利函式
 * 
 * 
 */
public class PackageUtil {

	/**
	 * 
	 * @param aRoot
	 *            相對路徑(相對於 workspace)
	 * @param aFolderLists
	 *            相對路徑(相對於 aRoot)
	 * @return the sub package names found under the folders
	 */
	public static String[] getAllSub(String aRoot, IPath[] aFolderLists) {
		Vector theSubPackages = new Vector();
		for (int i = 0; i < aFolderLists.length; i++) {
			// Root and folder path are joined without a separator, so any separator must come from
			// one of the two strings.
			File root = new File(aRoot + aFolderLists[i].toString());
			if (root.isDirectory()) {
				writeDirs(root, root, theSubPackages);
			}
		}
		for (int i = 0; i < theSubPackages.size(); i++) {
			System.out.println("subpackage: " + theSubPackages.get(i));
		}
		return (String[]) theSubPackages
				.toArray(new String[theSubPackages.size()]);
	}

	private static void writeDirs(File root, File dir, Vector aSubPackage) {
		String[] files = dir.list();
		boolean fileFound = true;
		for (int i = 0; i < files.length; i++) {
			File file = new File(dir, files[i]);
			if (file.isDirectory()) {
				writeDirs(root, file, aSubPackage);
			} else if (fileFound
					&& (files[i].endsWith(".class") || files[i]
							.endsWith(".java"))) {
				// Only the first matching file per directory adds a name; subdirectories are still
				// walked.
				fileFound = false;
				if (!root.equals(dir)) {
					String thePath = dir.getPath()
							.substring(root.getPath().length() + 1).replace(
									File.separatorChar, '.');
					// Keeps only the first segment: folder/a/b/X.java gives "a.b", then "a".
					if (thePath.indexOf('.') != -1)
						thePath = thePath.substring(0, thePath.indexOf('.'));
					// Directories sharing that first segment would otherwise add duplicates.
					if (!aSubPackage.contains(thePath))
						aSubPackage.add(thePath);
				}
			}
		}
	}
}
