/*
 * Represents one project directory under the workspace root, located at the root's location plus
 * the project id. Its metadata lives in a _metadata subfolder: project.xml holds the build
 * description, buildInfo.xml the build state, and a Builder folder the builder catalog. These are
 * reached through a ProjectPreference built in the constructor and a build-info object reloaded
 * from disk on demand. The file tree is scanned lazily on the first container query. Integration
 * reports are read from a snapshot folder named by a system property. Report and derived-resource
 * locations come from per-builder preferences, which merge the workspace's and the project's
 * builder.xml.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.core.exception.PrefsUtilException;
import ntut.csie.jcis.core.util.FileUtil;
import ntut.csie.jcis.core.util.ObjectSerializer;
import ntut.csie.jcis.core.util.PrefsUtil;
import ntut.csie.jcis.project.core.IBuilder;
import ntut.csie.jcis.project.core.IDescriptionLoader;
import ntut.csie.jcis.project.core.IDescriptionSaver;
import ntut.csie.jcis.project.core.IProjectBuildInfo;
import ntut.csie.jcis.project.core.IProjectBuilderCatalog;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.project.core.IProjectPreference;
import ntut.csie.jcis.project.core.internal.DescriptionXMLCreator;
import ntut.csie.jcis.project.core.internal.DescriptionXMLModifier;
import ntut.csie.jcis.project.core.internal.ProjectBuildInfo;
import ntut.csie.jcis.project.core.internal.ProjectPreference;
import ntut.csie.jcis.report.core.IIntegrationReport;
import ntut.csie.jcis.report.core.IPreferenceStore;
import ntut.csie.jcis.report.core.internal.PreferenceStore;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IFolder;
import ntut.csie.jcis.resource.core.IPath;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IReportResource;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.ResourceException;
import ntut.csie.jcis.resource.core.ResourceFacade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Project extends Container implements IProject {


	private static final long serialVersionUID = 1697481941406400893L;

	/**
	 * Name of the metadata subfolder inside each project. getSysMetadataPath and
	 * getUsrMetadataPath spell the same name as a literal.
	 */
	private static final String BUILDER_METADATA_FOLDER = "_metadata";

	/**
	 * 建構子建立的 Builder 的 xml 名稱
	 */
	private static final String BUILDER_METADATA_FILE = "builder.xml";
	
	/**
	 * 此 Project 的屬性
	 */
	private static final String BUILD_INFO_FILE = "buildInfo.xml";

	/**
	 * 此 Project 的描述檔的名稱
	 */
	private static final String PROJECT_METADATA_FILE = "project.xml";

	private static Log log = LogFactory.getLog(Project.class);
	/**
	 * @uml.property  name="m_projectId"
	 */
	protected String m_projectId;
	/**
	 * @uml.property  name="m_projectPreference"
	 * @uml.associationEnd  
	 */
	protected IProjectPreference m_projectPreference;
	/**
	 * @uml.property  name="m_buildInfo"
	 * @uml.associationEnd  
	 */
	protected IProjectBuildInfo m_buildInfo;

	/**
	 * 建構一個Project
	 * 
	 * @param String
	 *            projectId
	 */
	public Project(String projectId, IWorkspaceRoot workspaceRoot) {
		super(workspaceRoot,workspaceRoot);
		m_projectId = projectId;
		IPath path = workspaceRoot.getLocation();
		// m_location must be set before the preference object and loadBuildInfo below, because
		// every metadata path is derived from it.
		m_location = path.append(projectId);
		m_projectPreference = new ProjectPreference(
				getProjectDescriptionPath(), getBuildInfoPath(),
				getProjectBuilderCatalogDirPath(), projectId);
		loadBuildInfo();
	}

	/**
	 * Set true after the first loadResources scan. Each of the overrides below checks it before
	 * delegating to Container, so the project directory is scanned once per instance.
	 */
	boolean _filetree = false;

	@Override
	public IResource findMember(String name){
		if(!_filetree){ 
			this.loadResources(m_location.getPathString(), getWorkspaceRoot()); 
			_filetree = true;
		}
		return super.findMember(name);
	}

	@Override
	public IFile getFile(String name) {
		if(!_filetree){ 
			this.loadResources(m_location.getPathString(), getWorkspaceRoot()); 
			_filetree = true;
		}
		return super.getFile(name);
	}

	@Override
	public List<IFile> getFiles() {
		if(!_filetree){ 
			this.loadResources(m_location.getPathString(), getWorkspaceRoot()); 
			_filetree = true;
		}
		return super.getFiles();
	}

	@Override
	public IFolder getFolder(String name) {
		if(!_filetree){ 
			this.loadResources(m_location.getPathString(), getWorkspaceRoot()); 
			_filetree = true;
		}
		return super.getFolder(name);
	}

	@Override
	public List<IFolder> getFolders() {
		if(!_filetree){ 
			this.loadResources(m_location.getPathString(), getWorkspaceRoot()); 
			_filetree = true;
		}
		return super.getFolders();
	}

	@Override
	public IResource[] members() {
		if(!_filetree){ 
			this.loadResources(m_location.getPathString(), getWorkspaceRoot()); 
			_filetree = true;
		}
		return super.members();
	}

	@Override
	public void accept(IResourceVisitor visitor) {
		if(!_filetree){ 
			this.loadResources(m_location.getPathString(), getWorkspaceRoot()); 
			_filetree = true;
		}
		super.accept(visitor);
	}

	/**
	 * 取得config檔的路徑
	 * @param config
	 * @return
	 */
	public IPath getConfigPath(String config) { 

		
		IPath path = null;
		// ＝ 原本路徑 + "/" + _metadata (Project) + 檔案分隔符號 + config
		path = m_location.append(BUILDER_METADATA_FOLDER + File.separator + config);
		return path;

	}

	private void loadBuildInfo() {
		// 呼叫helper將buildinfo資料讀取進來
		IDescriptionLoader loader = new DescriptionXMLModifier(m_location
				.append(BUILDER_METADATA_FOLDER + "\\" + PROJECT_METADATA_FILE)
				.toString(), getBuildInfoPath());
		try {
			loader.refreshProjectBuildInfo();
			IProjectBuildInfo buildinfo = loader.getBuildInfo();
			m_buildInfo = buildinfo;
		} catch (FileNotFoundException e) {
			// Reached when the loader reports a missing file, so a project without stored build
			// info starts from default values.
			m_buildInfo = new ProjectBuildInfo();
		}
	}

	private String getBuildInfoPath() {
		// Built from getFullPath() rather than m_location, unlike the description path below.
		return getFullPath().append(BUILDER_METADATA_FOLDER).append(
				BUILD_INFO_FILE).getPathString();
	}

	private String getProjectDescriptionPath() {
		return m_location.append(
				BUILDER_METADATA_FOLDER + "\\" + PROJECT_METADATA_FILE)
				.toString();
	}

	private String getProjectBuilderCatalogDirPath() {
		return getFullPath().append(BUILDER_METADATA_FOLDER).append("Builder")
				.getPathString();
	}

	/**
	 * 取得本Project的描述內容，描述所有此Project在執行建置時使用的Builds及其參數
	 * 
	 * @return 建置描述內容
	 */
	public IProjectDescription getProjectDesc() {
		return m_projectPreference.getProjectDescription();
	}

	/**
	 * 設定本Project的描述內容，描述所有此Project在執行建置時使用的Builds及其參數
	 * 
	 * @param 新
	 *            建置描述內容
	 */
	public void setProjectDesc(IProjectDescription aProjDesc) {
		m_projectPreference.setProjectDescription(aProjDesc);
	}

	/**
	 * 取得此Project的Build的相關資訊
	 * 
	 * @return 有關此Buildround的資訊
	 */
	public IProjectBuildInfo getProjectBuildInfo() {
		// Reloads from disk on each call and replaces m_buildInfo, so save() writes the object
		// returned by the latest call. Edits to an object from an earlier call are not saved.
		this.loadBuildInfo();
		return m_buildInfo;
	}

	/*
	 * 取得Project名稱
	 */
	public String getName() {
		return m_projectId;
	}

	/*
	 * 取得Resource type
	 */
	public int getType() {
		return PROJECT;
	}

	/*
	 * 判斷Project是否存在 return boolean 若存在true，若不存在false
	 */
	public boolean exists() {

		// Checks the directory on disk, not any in-memory state.
		return m_location.isValidPath();
	}

	/*
	 * 新建一個Project ---> projectName/_metadata/ ---> 建立project.xml ---> 建立buildinfo.xml
	 */
	public void create() {
		// Throws ResourceException when the workspace root directory is missing. Nothing is
		// created in that case.
		if (!(m_workspaceRoot.exists())) {
			throw new ResourceException("WorkspaceRoot don't exsit!\nPath="
					+ m_workspaceRoot.getLocation().getPathString(), this);
		}

		// create the _metadata/project.xml
		File projectDir = new File(m_location.getPathString());
		// mkdir creates only the last level of the path; the check above ensures its parent
		// exists.
		projectDir.mkdir();

		File projectMetadataDir = new File(m_location.getPathString() + "/"
				+ BUILDER_METADATA_FOLDER);
		projectMetadataDir.mkdir();

		// The description is read before the saver creates an empty project.xml, so a new project
		// gets the default description.
		IProjectDescription description = m_projectPreference.getProjectDescription();
		IDescriptionSaver saver = new DescriptionXMLCreator(m_location
				.getPathString()
				+ "/" + BUILDER_METADATA_FOLDER + "/" + PROJECT_METADATA_FILE);

		saver.saveDescription(description);

		// create the _metadata/buildInfo.xml
		saver = new DescriptionXMLCreator(m_location.getPathString() + "/"
				+ BUILDER_METADATA_FOLDER + "/" + BUILD_INFO_FILE);
		// m_buildInfo holds what loadBuildInfo read in the constructor, or default values when the
		// files were missing.
		saver.saveDescription(m_buildInfo);
	}

	public void save() {
		IDescriptionSaver saver = new DescriptionXMLCreator(m_location
				.getPathString()
				+ "/"
				+ BUILDER_METADATA_FOLDER
				+ "/"
				+ PROJECT_METADATA_FILE);
		// Overwrites both metadata files with the current description and m_buildInfo; build info
		// goes to the path from getBuildInfoPath.
		saver.saveDescription(m_projectPreference.getProjectDescription());

		saver = new DescriptionXMLCreator(getBuildInfoPath());
		saver.saveDescription(m_buildInfo);
	}

	/**
	 * 取得IntegrationId所指定的IntegrationReport
	 * 
	 * @param integrationId
	 * @return IntegrationReport
	 */
	public IIntegrationReport getIntegrationReport(String integrationId) {
		// Linear search by id over all reports, each deserialized from disk on every call. Returns
		// null when no id matches.
		IIntegrationReport[] reports = getIntegrationReports();
		for (int i = 0; i < reports.length; i++) {
			if (reports[i].getId().equals(integrationId)) {
				return reports[i];
			}
		}
		return null;
	}

	/**
	 * 取得目前所有的IntegrationReport
	 * Snapshot資料夾由System Property: "ntut.csie.jcis.SnapshotPath"指定
	 * @return IntegrationReports類別之陣列、依IntegrationReport類別建構子的startDate由新至舊做排序
	 */
	public IIntegrationReport[] getIntegrationReports() {
		// The folder searched is <SnapshotPath>/<projectId>, holding one subfolder per
		// integration, each with its IntegrationReport.xml.
		String snapshotPath = System.getProperty("ntut.csie.jcis.SnapshotPath");
		log.debug("snapshotPath=" + snapshotPath);
		File fileSnapshot = new File(snapshotPath + File.separator
				+ m_projectId);
		List<IIntegrationReport> list = new ArrayList<IIntegrationReport>();

		// Without the snapshot folder, the result is an empty array.
		if (fileSnapshot.exists()) {
			File dirs[] = fileSnapshot.listFiles();
			for (int i = 0; i < dirs.length; i++) {
				if (dirs[i].isDirectory()) {
					String objPath = dirs[i].getAbsolutePath()
							+ File.separator + "IntegrationReport.xml";
					log.debug("objPath=" + objPath);
					
					// A report that fails to load is logged and skipped, so the result holds only
					// the readable ones.
					try {
						log.info("deserializeFromXmlFile IntegrationReport.xml");
						IIntegrationReport report = (IIntegrationReport) ObjectSerializer
								.deserializeFromXmlFile(objPath);
						list.add(report);
					} catch (IOException e) {
						log.error("\ufffdo\ufffd\ufffd IOException:", e);
					} catch (ClassNotFoundException e) {
						log.error("\ufffdo\ufffd\ufffd ClassNotFoundException:", e);
					}
				}
			}
			Comparator c = new Comparator() {
				public int compare(Object o1, Object o2) {
					IIntegrationReport ir1 = (IIntegrationReport) o1;
					IIntegrationReport ir2 = (IIntegrationReport) o2;
					// The arguments are compared in reverse, so a report starting later sorts
					// before one starting earlier.
					return ir2.getStartDate().compareTo(ir1.getStartDate());
				}
			};
			Collections.sort(list, c);
		}
		IIntegrationReport[] reports = list
				.toArray(new IIntegrationReport[0]);
		return reports;
	}

	/**
	 * 取得System Metadata 路徑
	 */
	private String getSysMetadataPath() {
		// Workspace-wide builder.xml. It is passed to PrefsUtil together with the project's own
		// builder.xml from the method below.
		return getWorkspaceRoot().getFolder("_metadata").getFile("builder.xml")
				.getFullPath().toString();
	}
	/**
	 * 取得User Metadata 路徑
	 */
	private String getUsrMetadataPath() {
		return getFullPath().append("_metadata").append("builder.xml")
				.getPathString();
	}

	/**
	 * 取得該Builder的Preference Store
	 * 
	 * @param builderID
	 * @return IPreferenceStore
	 */
	private IPreferenceStore getBuilderPreference(String builderID) {
		IPreferenceStore thePreferenceStore = new PreferenceStore();
		PrefsUtil prefs = new PrefsUtil("/jcis/builder");
		try {
			Map<String, String> hm = prefs.getPrefs(getName(),
					getSysMetadataPath(), getUsrMetadataPath(), builderID);
			// Keys are the builder id plus a suffix, so builder "ant" reads "ant.reportFolder". A
			// key absent from the map yields null through Map.get.
			thePreferenceStore.setReportFolder(hm.get(new StringBuilder().append(builderID)
					.append(".").append("reportFolder").toString()));
			thePreferenceStore.setReportUrl(hm.get(new StringBuilder().append(builderID)
					.append(".").append("reportURL").toString()));
			thePreferenceStore.setDerivedResourceFolder(hm.get(new StringBuilder().append(builderID)
							.append(".").append("derivedResourceFolder").toString()));
			thePreferenceStore.setDerivedResourceUrl(hm.get(new StringBuilder().append(builderID)
							.append(".").append("derivedResourceURL").toString()));
		} catch (PrefsUtilException bpe) {
			// On a preference error, the store is returned with none of the four values set.
			bpe.printStackTrace();
		}

		return thePreferenceStore;
	}

	/**
	 * Implements getReport
	 */
	public IReportResource getReport(String builderID) {
		IReportResource report = null;
		// Any exception here is printed and the method returns null.
		try {
			IPreferenceStore preference = this.getBuilderPreference(builderID);
			report = new ReportResource(preference.getReportFolder(), builderID,
					this, this.getWorkspaceRoot());
			report.setURL(preference.getReportUrl());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return report;
	}

	/**
	 * Implements getReportHistory
	 */
	public IReportResource[] getReportHistory(String builderID) {
		List<IReportResource> resourceList = new ArrayList<IReportResource>();
		List<File> fileList = ResourceFacade.getAllIntegrationData(this
				.getName());
		for (File file : fileList) {
			// Each integration data file is opened as its own workspace. The project of the same
			// name there supplies the builder's report, and null results are dropped, so the array
			// may be empty.
			IWorkspaceRoot root = ResourceFacade.getWorkspace(file.getPath())
					.getRoot();
			IReportResource reportResource = root.getProject(this.getName())
					.getReport(builderID);
			if (reportResource != null)
				resourceList.add(reportResource);
		}

		IReportResource[] resourceArray = new IReportResource[resourceList
				.size()];
		resourceList.toArray(resourceArray);
		return resourceArray;
	}

	/**
	 * 取得編譯的產生物
	 */
	public IReportResource getDerivedResource(String builderID) {
		// Same as getReport, but uses the derived-resource folder and URL from the builder's
		// preferences.
		IReportResource report = null;
		try {
			IPreferenceStore preference = this.getBuilderPreference(builderID);
			report = new ReportResource(preference.getDerivedResourceFolder(),
					builderID, this, this.getWorkspaceRoot());
			report.setURL(preference.getDerivedResourceUrl());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return report;
	}

	/**
	 * 取得所有的產生物
	 */
	public IReportResource[] getDerivedResourceHistory(String builderID) {
		List<IReportResource> resourceList = new ArrayList<IReportResource>();
		List<File> fileList = ResourceFacade.getAllIntegrationData(this
				.getName());
		// Same traversal as getReportHistory, collecting derived resources instead of reports.
		for (File file : fileList) {
			IWorkspaceRoot root = ResourceFacade.getWorkspace(file.getPath())
					.getRoot();
			IReportResource reportResource = root.getProject(this.getName())
					.getDerivedResource(builderID);
			if (reportResource != null)
				resourceList.add(reportResource);
		}

		IReportResource[] resourceArray = new IReportResource[resourceList
				.size()];
		resourceList.toArray(resourceArray);
		return resourceArray;
	}

	@Override
	public void backup(String target) throws BackupProjectException {
		// 將路徑中的'\'統一轉為'/'
		target = new Path(target).toString();
		FileUtil.createFolder(target);
		// Copies the project tree found at getFullPath() into the target folder.
		FileUtil.copyFolder(this.getFullPath().toString(), target);
	}

	@Override
	public void refresh() {
		// Preferences are refreshed first, then build info is reloaded from disk, which replaces
		// any unsaved m_buildInfo object.
		m_projectPreference.refresh();
		this.loadBuildInfo();
	}

	public void refreshLocal(int depth) {
		// The depth argument is not passed on; the preference refresh always receives DEPTH_ZERO.
		m_projectPreference.refreshLocal(DEPTH_ZERO);
		this.loadBuildInfo();
	}

	public IProjectBuilderCatalog getProjectBuilderCatalog() {
		return m_projectPreference.getProjectBuilderCatalog();
	}

	public void setProjectBuilderCatalog(IBuilder builder) {
		m_projectPreference.getProjectBuilderCatalog().setBuilder(builder);
	}
}
