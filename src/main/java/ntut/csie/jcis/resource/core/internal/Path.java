/*
 * Holds a path string with backslashes turned into forward slashes, and keeps the string as given
 * for getOriginalPath. append returns a new Path and leaves this one unchanged. getURI and
 * isValidPath reach the file system through java.io.File. The absolute and root flags start false
 * and change only through their setters.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;

import ntut.csie.jcis.resource.core.IPath;

/**
 * 路徑相關功能
 *
 */
public class Path implements IPath {
	private static final long serialVersionUID = -389269958848130350L;
	private boolean m_isAbsolute = false;
	private boolean m_isEmpty = false;
	private boolean m_isRoot = false;
	private String m_OriginalPathString=null;
	private String m_pathString = null;

	public Path(final String PathString) {
		
		m_OriginalPathString=PathString;
		m_pathString = PathString.replace('\\', '/');
	}
	/**
	 * 在相對路徑下新增路徑
	 */
	public IPath append(String path) {
		// Drops one leading separator so the join below adds exactly one. An empty argument makes
		// charAt(0) throw StringIndexOutOfBoundsException.
		if (path.charAt(0) == '\\' || path.charAt(0) == '/') {
			path = path.substring(1);
		}
		// 原本的路徑，若結尾是'/'或'\'，則改用原始路徑字串
		if (getLastChar() != '\\' && getLastChar() != '/') {
			return new Path(m_pathString + '/' + path);
		} else {
			// The original string already ends in a separator, and the new Path's constructor
			// normalizes the result: "/mock/pathA\\" plus "branch1" becomes "/mock/pathA/branch1".
			return new Path(m_OriginalPathString + path);
		}
	}
	/**
	 * 回傳路徑的副檔名
	 */
	public String getFileExtension() {
		// Everything from the last '.' on is returned, dot included: "c:/a.txt" gives ".txt". A dot
		// before the last '/' belongs to a folder, so "/d.1/c" gives "".
		int index = m_pathString.lastIndexOf(".");
		if (index == -1 || index < m_pathString.lastIndexOf('/'))
			return "";
		else
			return m_pathString.substring(index);
	}
	/**
	 * 回傳路徑字串
	 */
	public String getPathString() {
		return m_pathString;
	}
	/**
	 * 回傳路徑所代表的URI
	 */
	public String getURI() {
		// File.toURI resolves a relative path against the working directory, so the result is an
		// absolute file: URI.
		File file = new File(m_pathString);
		return file.toURI().toString();
	}
	/**
	 * 判定此路徑是否為絕對路徑
	 */
	public boolean isAbsolute() {
		return m_isAbsolute;
	}
	/**
	 * 判定目錄是否為空常數
	 */
	public boolean isEmpty() {
		return m_isEmpty;
	}
	/**
	 * 判定此路徑是否為根結點
	 */
	public boolean isRoot() {
		return m_isRoot;
	}
	/**
	 * 判斷路徑是否存在
	 */
	public boolean isValidPath() {
		File file = new File(m_pathString);
		// True only if something exists at the path at the time of the call. The string's form is
		// not checked.
		return file.exists();
	}
	/**
	 * 設定路徑為絕對路徑
	 * @param absolute
	 */
	public void setAbsolute(final boolean absolute) {
		m_isAbsolute = absolute;
	}
	/**
	 * 設定此路徑為根結點
	 * @param isRoot
	 */
	public void setRoot(final boolean isRoot) {
		m_isRoot = isRoot;
	}
	/**
	 * toString
	 */
	public String toString() {
		return m_pathString;
	}
	/**
	 * 回傳路徑字串的最後一個字元
	 */
	public char getLastChar() {
		// Throws StringIndexOutOfBoundsException for an empty path, which also makes append fail
		// on an empty base.
		return m_pathString.charAt(m_pathString.length() - 1);
	}
	/**
	 * 回傳原本的路徑
	 */
	public String getOriginalPath(){
		return m_OriginalPathString;
		
	}
}
