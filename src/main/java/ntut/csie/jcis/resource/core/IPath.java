/*
 * Declares a serializable path value that uses '/' as its separator, in both char and String form.
 * It offers emptiness, root, validity and absoluteness checks, string and URI forms, the last
 * character, and append, which returns an IPath.
 */
package ntut.csie.jcis.resource.core;

import java.io.Serializable;

public interface IPath extends Serializable {

    /**
     * 表示資料夾路徑的分隔符號
     */
    public static final char SEPARATOR = '/';

    public static final String SEPARATORSTRING = "/";

    public String getFileExtension();

    public boolean isEmpty();

    public boolean isRoot();

    public boolean isValidPath();

    public boolean isAbsolute();

    public String toString();

    public String getPathString();

    /**
     * 絕對路徑
     * 
     * @return
     */
    public String getOriginalPath();

    public IPath append(String path);

    public String getURI();

    /**
     * 取得此路徑的最後面一個字元
     * 
     * @return
     */
    public char getLastChar();
}
