package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.internal.xml.LibraryType;
import ntut.csie.jcis.resource.core.internal.xml.WorkspaceType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A workspace is a folder of projects; its settings are in the "_metadata" subfolder.
 */
public class Workspace implements IWorkspace {
	private static Log log = LogFactory.getLog(Workspace.class);

	private IWorkspaceRoot m_root = null;

	/**
	 * The workspace in the folder that the system property "ntut.csie.jcis.WorkspacePath" names.
	 */
	public Workspace() {
		this(System.getProperty("ntut.csie.jcis.WorkspacePath"));
	}

	/**
	 * @param location -- 工作區的資料夾
	 */
	public Workspace(String location) {
		m_root = new WorkspaceRoot(location);
	}

	public IWorkspaceRoot getRoot() {
		return m_root;
	}

	/**
	 * The path of each Library in "_metadata/workspace.xml"; none when that file is missing.
	 */
	public String[] getSystemLibraries() {
		List<String> libraries = new ArrayList<String>();
		File config = new File(m_root.getLocation().append(IProject.METADATA)
				.append(IProject.WORKSPACE_CONFIG).getPathString());
		if (config.isFile()) {
			try {
				JAXBContext jc = JAXBContext.newInstance("ntut.csie.jcis.resource.core.internal.xml");
				JAXBElement<?> element = (JAXBElement<?>) jc.createUnmarshaller().unmarshal(config);
				WorkspaceType workspace = (WorkspaceType) element.getValue();
				for (LibraryType.Library library : workspace.getLibraries().getLibrary()) {
					libraries.add(library.getPath());
				}
			} catch (JAXBException e) {
				log.error("Cannot read " + config, e);
			}
		}
		return libraries.toArray(new String[libraries.size()]);
	}
}
