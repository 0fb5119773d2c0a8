package ntut.csie.jcis.resource.core;

import java.util.List;

import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IProjectBuildInfo;
import ntut.csie.jcis.project.core.IProjectBuilderCatalog;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.report.core.IIntegrationReport;
import ntut.csie.jcis.resource.core.internal.BackupProjectException;

public interface IProject extends IContainer {

	/**
	 * Compile-time constants are inlined into callers, so changing one needs every dependent class
	 * recompiled.
	 */
	public static final String METADATA = "_metadata";
	public static final String SCHEDULER_CONFIG = "scheduler.xml";
	public static final String BUILDER_CONFIG = "builder.xml";
	public static final String WORKSPACE_CONFIG = "workspace.xml";
	public static final String PROJECT_CONFIG = "project.xml";

	/**
	 * getProjectDesc, 取得此專案的描述
	 */
	public IProjectDescription getProjectDesc();

	/**
	 * setProjectDesc, 設定此專案的描述
	 */
	public void setProjectDesc(IProjectDescription projectDesc);

	public IProjectBuilderCatalog getProjectBuilderCatalog();

	public void setProjectBuilderCatalog(IBuilder builder);

	public IProjectBuildInfo getProjectBuildInfo();

	/**
	 * create and save declare no checked exceptions, unlike backup, which declares
	 * BackupProjectException.
	 */
	public void create();

	public void save();

	public IResource findMember(String name);

	public IFile getFile(String name);

	/**
	 * Narrows IContainer's raw List to List<IFile>; getFolders likewise returns List<IFolder>.
	 */
	public List<IFile> getFiles();

	public IFolder getFolder(String name);

	public List<IFolder> getFolders();

	/**
	 * getConfigPath
	 * 
	 * @param name
	 *            : 組態檔名稱
	 * @return
	 */
	public IPath getConfigPath(String name);

	public IResource[] members();

	/**
	 * getIntegrationReports 取得IntegrationReport，並將資訊存進相對映的Snapshot資料夾
	 * 
	 * @return
	 */
	public IIntegrationReport[] getIntegrationReports();

	/**
	 * backup 將專案設定檔進行備份
	 * 
	 * @param snapshotDirPath
	 *            : singleBuild或是dailyBuild
	 * @throws BackupProjectException 
	 */
	public void backup(String snapshotDirPath) throws BackupProjectException;

	/**
	 * getIntegrationReport -- 會回傳最新的一個目錄，若需要得到歷史資料，請參考getFolders方法
	 * 
	 * @param reportName
	 *            為建階段的名字<BR>
	 *            例如：CoverageReport<BR>
	 * @return 若 reportName 不存在，回傳null<BR>
	 */
	public IIntegrationReport getIntegrationReport(String reportName);

	/**
	 * getReport -- 取得建置階段的報告，若想取得檔案，請參考{@link IContainer#findMember(String)}方法 Integration/<建置階段名稱>
	 * 
	 * @param builderName
	 *            為建階段的名字<BR>
	 *            例如：CoverageReport<BR>
	 * @return 若builderName不存在，回傳null<BR>
	 * @exception 若傳入多個相同的建置階段名稱，會丟出例外
	 */
	public IReportResource getReport(String builderName);

	/**
	 * getReportHistory -- 取得建置階段的歷史報告 請參考：{@link IContainer#findMember(String)}方法 Integration/<建置階段名稱>
	 * 
	 * @param builderName
	 *            為建階段的名字<BR>
	 *            例如：CoverageReport<BR>
	 * @return 由新到舊
	 */
	public IReportResource[] getReportHistory(String builderName);

	/**
	 * getDerivedResource -- 取得衍生檔案<BR>
	 * 請參考：{@link IContainer#findMember(String)} Integration/<建置階段名稱>
	 * 
	 * @param resourceName
	 *            衍生資料夾名稱<BR>
	 * @return 若resourceName不存在，回傳null<BR>
	 * @exception 若傳入多個相同的衍生資料夾名稱，會丟出例外<BR>
	 */
	public IReportResource getDerivedResource(String resourceName);

	/**
	 * getDerivedResourceHistory -- 取得衍生檔案的歷史資料 請參考：{@link IContainer#findMember(String)} Integration/<建置階段名稱>
	 * 
	 * @param resourceName
	 *            衍生資料夾名稱<BR>
	 * @return 由新到舊<BR>
	 */
	public IReportResource[] getDerivedResourceHistory(String resourceName);

	/**
	 * 重新整理這個 project。 <BR>
	 * 當外部程式組態檔被修改時，只要呼叫此 project 的 refresh 方法，則此 project 會取得組態檔裡面的內容。<BR>
	 */
	public void refresh();

}
