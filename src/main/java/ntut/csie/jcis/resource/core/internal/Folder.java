/*
 * A directory resource whose constructors resolve its location under the parent's location and
 * immediately scan its contents from disk, optionally limited by executed paths; create makes the
 * directory on disk.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.resource.core.IContainer;
import ntut.csie.jcis.resource.core.IFolder;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

public class Folder extends Container implements IFolder {
	private static final long serialVersionUID = 4944587847673011127L;

	/**
	 *初始化
	 * 
	 * @param folderName -- 資料夾名稱
	 * @param parent -- 加入到那一個IContainer之下
	 * @param workspaceRoot
	 */
	public Folder(String folderName, IContainer parent,
			IWorkspaceRoot workspaceRoot) {
		super(workspaceRoot, parent);
		IPath folderPath = parent.getLocation().append(folderName);
		this.loadResources(folderPath.getPathString(), parent);
	}
	
	public Folder(String folderName, IContainer parent,
			IWorkspaceRoot workspaceRoot, List<String> executedPath) {
		super(workspaceRoot, parent);
		Iterator<String> iter = executedPath.iterator();
		while(iter.hasNext())
			this.addExecutedPath(iter.next());
		IPath folderPath = parent.getLocation().append(folderName);
		this.loadResources(folderPath.getPathString(), parent);
	}

	@Override
	public int getType() {
		return FOLDER;
	}

	public void create() {
		File folder = new File(this.m_location.getPathString() + File.separatorChar);
		// When mkdir fails, for example because a parent directory is missing, mkdirs tries to
		// create the whole chain.
		if (!folder.mkdir()) {
			folder.mkdirs();
		}
	}
}
