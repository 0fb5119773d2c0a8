/*
 * Declares a file resource whose contents are read as an InputStream and written from one.
 */
package ntut.csie.jcis.resource.core;

import java.io.InputStream;

public interface IFile extends IResource {

	InputStream getContents();

	void create(InputStream content);

	/**
	 * 若檔案不存在，此方法無效。用來取代 create(InputStream content)方法。
	 */
	void setContent(InputStream content);

}
