/*
 * Holds one project's description and builder catalog, and loads each lazily from the file paths
 * given at construction. The getters load a value only while its field is null. refresh and
 * refreshLocal reload both regardless. The setters replace a value in memory without writing
 * anything. Descriptions are read through DescriptionXMLModifier; when the file is missing, a
 * default description is built from the project id.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.FileNotFoundException;

import ntut.csie.jcis.project.core.IDescriptionLoader;
import ntut.csie.jcis.project.core.IProjectBuilderCatalog;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.project.core.IProjectPreference;

public class ProjectPreference implements IProjectPreference {
	private static final long serialVersionUID = -7497343088638402402L;
	private IProjectDescription m_ProjectDescription= null;
	private IProjectBuilderCatalog m_ProjectBuilderCatalog= null;
	private String m_ProjectId= "";
	private String m_ProjectDescriptionFileDir= "";
	private String m_ProjectBuilderCatalogFileDir= "";
	private String m_ProjectBuildInfoPath= "";

	public ProjectPreference(final String projectDescriptionFilePath,
			final String projectBuildeInfoPath, final String projectBuilderCatalogDir,
			final String projectId) {
		m_ProjectDescriptionFileDir= projectDescriptionFilePath;
		m_ProjectBuilderCatalogFileDir= projectBuilderCatalogDir;
		m_ProjectBuildInfoPath= projectBuildeInfoPath;
		m_ProjectId= projectId;
	}

	private void loadDescription() {
		IDescriptionLoader loader= new DescriptionXMLModifier(m_ProjectDescriptionFileDir,
				m_ProjectBuildInfoPath);
		try {
			loader.refreshProjectDescription();
			IProjectDescription description= loader.getDescription();
			// A null result leaves the previous description in place, so on a first load the
			// getter can still return null.
			if (description != null) {
				m_ProjectDescription= description;
			}
		}
		catch (FileNotFoundException e) {
			// a missing file falls back to a default description
			m_ProjectDescription= new ProjectDescription(m_ProjectId, m_ProjectId);
		}
	}

	private void loadBuilderCatalog() {
		// The field takes whatever the factory returns, so if that is null the next
		// getProjectBuilderCatalog call tries the load again.
		IProjectBuilderCatalog _projectBuilderCatalog=	ProjectBuilderCatalog.createProjectBuilderCatalog(m_ProjectBuilderCatalogFileDir);
		m_ProjectBuilderCatalog= _projectBuilderCatalog;
	}

	public IProjectBuilderCatalog getProjectBuilderCatalog() {
		if (m_ProjectBuilderCatalog == null) {
			loadBuilderCatalog();
		}
		return m_ProjectBuilderCatalog;
	}

	public IProjectDescription getProjectDescription() {
		if (m_ProjectDescription == null) {
			loadDescription();
		}
		return m_ProjectDescription;
	}

	public void setProjectBuilderCatalog(final IProjectBuilderCatalog builderCatalog) {
		m_ProjectBuilderCatalog= builderCatalog;
	}

	public void setProjectDescription(final IProjectDescription projectDesc) {
			// Setting null makes the next getProjectDescription reload from the file.
			m_ProjectDescription= projectDesc;
	}

	public void refresh() {
		loadDescription();
		loadBuilderCatalog();
	}

	public void refreshLocal(final int depth) {
		loadDescription();
		loadBuilderCatalog();
	}
}
