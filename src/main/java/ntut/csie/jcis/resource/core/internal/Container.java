/*
 * Base for resources that hold other resources: it scans a directory on disk into lists of file
 * and folder handles, and each subfolder scans itself in its constructor, so the whole tree loads
 * when the top container does. Executed paths, if added before a load, limit which entries are
 * kept. Lookups by name search the in-memory lists rather than the disk, and getFile and getFolder
 * create and record a handle when none is found.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ntut.csie.jcis.resource.core.IContainer;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IFolder;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.Utility;

public abstract class Container extends Resource implements IContainer {
	private static final long serialVersionUID = 1L;
	/**
	 * _fileList and _folderList also gain handles created on demand by getFile and getFolder;
	 * _members holds only what a disk scan found.
	 */
	protected List<IFile> _fileList = new ArrayList<IFile>();
	protected List<IFolder> _folderList = new ArrayList<IFolder>();
	protected List<IResource> _members = new ArrayList<IResource>();
	/**
	 * Path filters for the next load; ExecutedPath reads this same list object.
	 */
	protected List<IPath> _executedPath = new ArrayList<IPath>();

	public Container(IWorkspaceRoot workspaceRoot, IContainer parent) {
		super(workspaceRoot, parent);
	}

	/**
	 * @return true if the location of this container exists, else false
	 */
	public boolean exists(IPath path) {
		File file = new File(m_location.getPathString());
		return file.exists();
	}

	/**
	 * Linear search of scanned members returning the first exact name match, or null; handles
	 * added by getFile or getFolder are not members.
	 */
	public IResource findMember(String name) {
		for (IResource resource : _members) {
			if (resource.getName().equals(name)) {
				return resource;
			}
		}
		return null;
	}
	
	public IFile getFile(String name) {
		IFile file = Utility.searchFile(_fileList, name);
		if (file == null) {
			file = new InternalFile(name, this, this.getWorkspaceRoot());
			_fileList.add(file);
		}
		return file;
	}

	public List<IFile> getFiles() {
		return _fileList;
	}

	public IFolder getFolder(String name) {
		String searchName = name;
		if(name.equals(""))
			return null;
		
		// One leading slash or backslash is dropped, so "/bin" and "bin" name the same folder.
		if (name.charAt(0) == '\\' || name.charAt(0) == '/')
			searchName = name.substring(1);
		
		IFolder folder = Utility.searchFolder(_folderList, searchName);
		if ( folder == null) {
			folder = new Folder(searchName, this, this.getWorkspaceRoot());
			_folderList.add(folder);
		}
		return folder;
	}

	public List<IFolder> getFolders() {
		return _folderList;
	}

	protected void loadResources(String locationString, IContainer container) {
		this.setupPathData(locationString);

		File file = new File(locationString);

		this.m_name = file.getName();
		ExecutedPath ep = new ExecutedPath(_executedPath);
		if (this.exists()) {
			// Entries are taken in name order, the same on every machine.
			File[] subfiles = file.listFiles();
			Arrays.sort(subfiles);
			for (int i = 0; i < subfiles.length; i++) {
				File subfile = subfiles[i];
				String fileName = subfile.getName();
				// Entries outside the executed paths, hidden entries, and entries named CVS,
				// _metadata or .svn are skipped.
				if(!ep.isValid(fileName)||subfile.isHidden()||fileName.equals("CVS")||fileName.equals("_metadata")||fileName.equals(".svn"))
					continue;
				if (subfile.isDirectory()) {
					// Each subfolder receives only the remainders of the executed paths that start
					// with its name, and scans its own contents in its constructor.
					Folder folder = new Folder(subfile.getName(), this,
							this.getWorkspaceRoot(),ep.getSubValidPath(fileName));					
					_folderList.add(folder);
					_members.add(folder);
				}

				if (subfile.isFile()) {
					InternalFile _internalFile = new InternalFile(
							subfile.getName(), this, this.getWorkspaceRoot());
					_fileList.add(_internalFile);
					_members.add(_internalFile);
				}
			}
		}
	}

	public IResource[] members() {
		IResource[] _res_array = _members
				.toArray(new IResource[_members.size()]);
		return _res_array;
	}

	public void refreshLocal(int depth) {
		// A reload replaces what the earlier load found instead of adding it a second time.
		_fileList.clear();
		_folderList.clear();
		_members.clear();
		String pathString = this.m_location.getPathString();
		loadResources(pathString, this.m_workspaceRoot);
	}
	
	public void addExecutedPath(String executedPath) {
		// Null or empty input is ignored; a path added after loading has no effect until
		// refreshLocal.
		if( (executedPath == null) || executedPath.isEmpty())
			return;
		IPath path = new Path(executedPath);
		_executedPath.add(path);
	}
}
