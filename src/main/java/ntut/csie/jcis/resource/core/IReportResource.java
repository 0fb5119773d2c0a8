/*
 * Declares a report container that exposes its report file, its builder report and a settable URL;
 * getFile yields null for a missing file, while getFolder creates a missing folder.
 */
package ntut.csie.jcis.resource.core;

import java.util.List;

import ntut.csie.jcis.report.core.IBuilderReport;

public interface IReportResource extends IContainer {

	/**
	 * getFile -- 若不存在會回傳null
	 */
	public IFile getFile(String name);

	public List getFiles();

	/**
	 * 若不存在會先建立資料夾再回傳
	 */
	public IFolder getFolder(String name);

	/**
	 * getFolders -- return a list of IFolder
	 */
	public List getFolders();

	public IFile getReportFile();

	public IBuilderReport getBuilderReport();

	public void setURL(String url);

}
