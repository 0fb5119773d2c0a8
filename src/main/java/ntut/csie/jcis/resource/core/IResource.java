package ntut.csie.jcis.resource.core;

import java.io.IOException;

import ntut.csie.jcis.core.IAdaptable;
import ntut.csie.jcis.core.QualifiedName;

/**
 * IResource -- define the basic functions of a file
 * 
 */
public interface IResource extends IAdaptable {

	/**
	 * Depth values are ordinals, not bit flags: DEPTH_INFINITE is just 2.
	 */
	public static final int DEPTH_ZERO = 0;

	public static final int DEPTH_ONE = 1;

	public static final int DEPTH_INFINITE = 2;

	// resource type
	public static final int FILE = 0;

	/**
	 * Type values are single bits 2, 4, 8 and 16, but FILE is 0, so test for a file with getType()
	 * == FILE; a mask test (type & FILE) is always 0.
	 */
	public static final int FOLDER = 1 << 1;

	public static final int PROJECT = 1 << 2;

	public static final int ROOT = 1 << 3;

	public static final int REPORT = 1 << 4;

	public void accept(IResourceVisitor visitor);

	/**
	 * addFile, keeps track of the copied file.
	 * 
	 * @param file
	 */
	public void addFile(IFile file);

	public void copy(String destination);

	public void delete() throws IOException;

	public boolean exists();

	public String getFileExtension();

	/**
	 * getFullPath -- the full path from the workspace until file
	 */
	public IPath getFullPath();

	/**
	 * getLocation -- getLocation 會回傳一個IPath物件<BR>
	 * 例如：<BR>
	 * workspace -- project1 <BR>
	 * |-- folder1 <BR>
	 * |-- file1 <BR>
	 * <BR>
	 * getLocation() 會回傳"workspace/project1/folder1/file1" <BR>
	 * 
	 * @return
	 */
	public IPath getLocation();

	public String getName();

	public IContainer getParent();

	/**
	 * calculate the path
	 */
	public IPath getPath();

	/**
	 * getPersistentProperty -- the persisted String data of the key
	 * 
	 * @param key
	 * @return
	 */
	public String getPersistentProperty(QualifiedName key);

	public IPath getProjectRelativePath();

	/**
	 * Session values may be any Object, while persistent values are limited to String.
	 */
	public Object getSessionProperty(QualifiedName key);

	/**
	 * gets the type of this resource
	 */
	public int getType();

	public IWorkspaceRoot getWorkspaceRoot();

	public boolean isAccessible();

	/**
	 * isDerived -- indicate the data is the generated data
	 * 
	 * @return
	 */
	public boolean isDerived();

	/**
	 * isReadOnly check the file is readonly or not
	 * 
	 * @return
	 */
	public boolean isReadOnly();

	/**
	 * depth takes one of the DEPTH_ constants above.
	 */
	public void refreshLocal(int depth);

	public void setDerived(boolean isDerived);

	/**
	 * setPersistentProperty -- set the key value pair
	 */
	public void setPersistentProperty(QualifiedName key, String value);

	/**
	 * setSessionProperty -- persist and share the properties in the user current
	 * memory. Java object
	 * 
	 * @param key
	 * @param value
	 */
	public void setSessionProperty(QualifiedName key, Object value);
}
