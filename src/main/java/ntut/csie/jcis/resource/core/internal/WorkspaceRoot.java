package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

/**
 * The root of a workspace: the workspace folder, whose subfolders are its projects.
 */
public class WorkspaceRoot extends Container implements IWorkspaceRoot {
	private static final long serialVersionUID = 1L;

	/** 已取得的 project，同一名稱回傳同一個物件 */
	private Map<String, IProject> m_projects = new HashMap<String, IProject>();

	public WorkspaceRoot(String location) {
		super(null, null);
		m_workspaceRoot = this;
		setupPathData(location);
		m_name = new File(location).getName();
	}

	public int getType() {
		return ROOT;
	}

	/**
	 * Gives the same Project object for the same name; refresh it to read its files again.
	 */
	public IProject getProject(String name) {
		IProject project = m_projects.get(name);
		if (project == null) {
			project = new Project(name, this);
			m_projects.put(name, project);
		}
		return project;
	}

	/**
	 * The projects in the subfolders, in name order, leaving out "_metadata", hidden folders, CVS
	 * and .svn.
	 */
	public IProject[] getProjects() {
		List<IProject> projects = new ArrayList<IProject>();
		File[] folders = new File(m_location.getPathString()).listFiles(File::isDirectory);
		if (folders != null) {
			Arrays.sort(folders);
			for (File folder : folders) {
				String name = folder.getName();
				if (!folder.isHidden() && !name.equals(IProject.METADATA) && !name.equals("CVS")
						&& !name.equals(".svn")) {
					projects.add(getProject(name));
				}
			}
		}
		return projects.toArray(new IProject[projects.size()]);
	}

	/**
	 * A new Project object for the folder, apart from the one getProject gives.
	 */
	public IProject cloneProject(String originalProjectName) {
		return new Project(originalProjectName, this);
	}

	/**
	 * No licence format or key exists, so no licence is valid.
	 */
	public boolean isValidLicense() {
		return false;
	}
}
