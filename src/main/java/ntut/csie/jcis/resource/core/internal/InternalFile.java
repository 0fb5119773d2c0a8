/*
 * A file resource whose location is its parent's location plus the file name; it reads contents
 * through a new FileInputStream, while create and the persistent-property methods always throw at
 * runtime.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import ntut.csie.jcis.core.QualifiedName;
import ntut.csie.jcis.resource.core.IContainer;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

public class InternalFile extends Resource implements IFile {
	private static final long serialVersionUID = -6710425012782164559L;

	/**
	 * 物件初始化
	 * 
	 * @param fileName  -- 檔案名稱
	 * @param parent -- 加入到那一個IContainer之下
	 * @param workspaceRoot
	 */
	public InternalFile(String fileName, IContainer parent,
			IWorkspaceRoot workspaceRoot) {
		super(workspaceRoot, parent);
		this.m_name = fileName;
		IPath filePath = parent.getLocation().append(fileName);
		this.setupPathData(filePath.getPathString());
	}

	public int getType() {
		return FILE;
	}

	public InputStream getContents() {
		try {
			// Each call opens a new stream that the caller must close; a missing file prints the
			// stack trace and yields null rather than throwing.
			return new FileInputStream(m_location.getPathString());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void setContent(InputStream content) {
	}

	@Override
	public void create(InputStream source) {
		// Always throws, so files cannot be created through this type.
		throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

	}

	public String getPersistentProperty(QualifiedName key) {
		throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	}

	public void setPersistentProperty(QualifiedName key, String value) {
		throw new RuntimeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	}

}
