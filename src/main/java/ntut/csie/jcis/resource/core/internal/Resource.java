package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import ntut.csie.jcis.core.QualifiedName;
import ntut.csie.jcis.resource.core.IContainer;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.ResourceException;

import org.apache.commons.io.FileUtils;

/**
 * The base of every file and container: a location on disk, a name, its parent and the
 * workspace root. The location is the full path of the resource, so getLocation, getFullPath and
 * getPath give the same path.
 */
public abstract class Resource implements IResource, Serializable {
	private static final long serialVersionUID = 1L;

	/** 資源在磁碟上的路徑 */
	protected IPath m_location = null;

	/** 資源名稱 */
	protected String m_name = "";

	protected IWorkspaceRoot m_workspaceRoot = null;

	private IContainer m_parent = null;

	private boolean m_derived = false;

	private Map<QualifiedName, String> m_persistentProperties = new HashMap<QualifiedName, String>();

	private Map<QualifiedName, Object> m_sessionProperties = new HashMap<QualifiedName, Object>();

	/**
	 * Nothing is asked of the parent here; the subclass sets the location.
	 */
	public Resource(IWorkspaceRoot workspaceRoot, IContainer parent) {
		m_workspaceRoot = workspaceRoot;
		m_parent = parent;
	}

	/**
	 * 設定資源的路徑
	 */
	protected void setupPathData(String location) {
		m_location = new Path(location);
	}

	/**
	 * Visits this resource and, when the visitor answers true and this is a container, each of
	 * its members in order.
	 */
	public void accept(IResourceVisitor visitor) {
		if (visitor.visit(this) && this instanceof IContainer) {
			for (IResource member : ((IContainer) this).members()) {
				member.accept(visitor);
			}
		}
	}

	/**
	 * A container adds the file to its files; a file keeps nothing.
	 */
	public void addFile(IFile file) {
		if (this instanceof IContainer) {
			((IContainer) this).getFiles().add(file);
		}
	}

	/**
	 * Copies the file, or the folder with its whole tree, to the destination path.
	 */
	public void copy(String destination) {
		File source = getFile();
		try {
			if (source.isDirectory()) {
				FileUtils.copyDirectory(source, new File(destination));
			} else {
				FileUtils.copyFile(source, new File(destination));
			}
		} catch (IOException e) {
			throw new ResourceException(e, this);
		}
	}

	/**
	 * Removes the file, or the folder with its whole tree; a missing resource is left as it is.
	 */
	public void delete() throws IOException {
		if (exists()) {
			FileUtils.forceDelete(getFile());
		}
	}

	public boolean exists() {
		return getFile().exists();
	}

	public String getFileExtension() {
		return m_location.getFileExtension();
	}

	public IPath getFullPath() {
		return m_location;
	}

	public IPath getLocation() {
		return m_location;
	}

	public IPath getPath() {
		return m_location;
	}

	public String getName() {
		return m_name;
	}

	public IContainer getParent() {
		return m_parent;
	}

	/**
	 * The path below the project that holds this resource, e.g. "src/a.java"; a resource outside
	 * any project gives its location.
	 */
	public IPath getProjectRelativePath() {
		IResource project = this;
		while (project != null && project.getType() != PROJECT) {
			project = project.getParent();
		}
		if (project == null) {
			return m_location;
		}
		String relative = m_location.getPathString().substring(
				project.getLocation().getPathString().length());
		return new Path(relative.startsWith("/") ? relative.substring(1) : relative);
	}

	public IWorkspaceRoot getWorkspaceRoot() {
		return m_workspaceRoot;
	}

	public boolean isAccessible() {
		return getFile().canRead();
	}

	public boolean isReadOnly() {
		return exists() && !getFile().canWrite();
	}

	public boolean isDerived() {
		return m_derived;
	}

	public void setDerived(boolean isDerived) {
		m_derived = isDerived;
	}

	public String getPersistentProperty(QualifiedName key) {
		return m_persistentProperties.get(key);
	}

	public void setPersistentProperty(QualifiedName key, String value) {
		m_persistentProperties.put(key, value);
	}

	public Object getSessionProperty(QualifiedName key) {
		return m_sessionProperties.get(key);
	}

	public void setSessionProperty(QualifiedName key, Object value) {
		m_sessionProperties.put(key, value);
	}

	/**
	 * A file has nothing to reload; a container reloads its members.
	 */
	public void refreshLocal(int depth) {
	}

	private File getFile() {
		return new File(m_location.getPathString());
	}
}
