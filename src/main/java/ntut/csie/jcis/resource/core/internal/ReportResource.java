package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import ntut.csie.jcis.report.core.IBuilderReport;
import ntut.csie.jcis.report.core.IPreferenceStore;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IFolder;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IReportResource;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.Utility;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The report (or derived resource) folder of a builder in a project, e.g. folder
 * "/report/compile" of project "ws/p" is "ws/p/report/compile".
 */
public class ReportResource extends Container implements IReportResource {
	private static final long serialVersionUID = 1L;
	private static Log log = LogFactory.getLog(ReportResource.class);

	private String m_builderId = "";

	/** 報告檔名 */
	private String m_url = null;

	/**
	 * @param folder -- 報告資料夾，相對於 project
	 * @param builderId -- 產生報告的 builder
	 */
	public ReportResource(String folder, String builderId, IProject project,
			IWorkspaceRoot workspaceRoot) {
		super(workspaceRoot, project);
		m_builderId = builderId;
		loadResources(project.getFullPath().append(folder).getPathString(), project);
	}

	public int getType() {
		return REPORT;
	}

	/**
	 * @return null when the folder holds no such file
	 */
	public IFile getFile(String name) {
		return Utility.searchFile(_fileList, name);
	}

	/**
	 * Creates the folder when it is absent.
	 */
	public IFolder getFolder(String name) {
		IFolder folder = super.getFolder(name);
		if (folder != null && !folder.exists()) {
			folder.create();
		}
		return folder;
	}

	public void setURL(String url) {
		m_url = url;
	}

	/**
	 * @return the file that setURL names, or null when the folder holds no such file
	 */
	public IFile getReportFile() {
		return getFile(m_url);
	}

	/**
	 * @return the report that the builder stored in the folder's report.obj, or null when there
	 *         is none
	 */
	public IBuilderReport getBuilderReport() {
		File reportObject = new File(m_location.append(IPreferenceStore.REPORT_OBJ).getPathString());
		if (!reportObject.isFile()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(reportObject))) {
			return (IBuilderReport) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			log.error("Cannot read the report of " + m_builderId, e);
			return null;
		}
	}
}
