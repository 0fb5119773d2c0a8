/*
 * Assembles classpath strings for one project: the JVM's own class path, a library class path
 * built from the project description's internal and external references plus user-added entries,
 * and paths read from two other system properties. A project must be set, through a constructor or
 * setter, before the library or project-name methods run. User-added entries persist across calls
 * until cleared, while getLibraryClasspath rebuilds its buffer on every call.
 */
package ntut.csie.jcis.resource.core.internal;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ntut.csie.jcis.core.util.SystemOut;
import ntut.csie.jcis.project.core.IExternalReference;
import ntut.csie.jcis.project.core.IInternalReference;
import ntut.csie.jcis.project.core.IProjectDescription;
import ntut.csie.jcis.resource.core.IClasspath;
import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;

/**
 * This class is used to provide an interface for manipulating classpath.
 */
public class Classpath implements IClasspath, Serializable {
	/**
	 * Root used by setProjectName and the name-based constructor to look projects up; it stays
	 * null when only a project is given.
	 */
	private IWorkspaceRoot m_workspaceRoot = null;
	private IProject m_project = null;
	/**
	 * Rebuilt from scratch by every getLibraryClasspath call, so it holds only the last result.
	 */
	private StringBuffer m_libraryClasspath = null;
	/**
	 * User-added entries, each stored with a leading path separator, kept until
	 * clearUsrDefinedClasspath.
	 */
	private StringBuffer m_usrDefinedClasspath = new StringBuffer();

	public Classpath() {

	}

	/**
	 * Constructs a new IClasspath object with an IWorkspaceRoot and the name
	 * of a project in it.
	 * 
	 * @param aWorkspaceRoot
	 *            - IWorkspaceRoot
	 * @param aProjectName
	 *            - String
	 */
	public Classpath(IWorkspaceRoot aWorkspaceRoot, String aProjectName) {
		m_workspaceRoot = aWorkspaceRoot;
		m_project = m_workspaceRoot.getProject(aProjectName);
	}

	public Classpath(IWorkspaceRoot aWorkspaceRoot, IProject aProject) {
		m_workspaceRoot = aWorkspaceRoot;
		m_project = aProject;
	}

	public void setWorkspaceRoot(IWorkspaceRoot aWorkspaceRoot) {
		m_workspaceRoot = aWorkspaceRoot;
	}

	public IWorkspaceRoot getWorkspaceRoot() {
		return m_workspaceRoot;
	}

	public void setProject(IProject aProject) {
		m_project = aProject;
		SystemOut.println("setProject");
	}

	public IProject getProject() {
		return m_project;
	}

	public void setProjectName(String aProjectName) {
		// Requires m_workspaceRoot to be set first, by a constructor or setWorkspaceRoot.
		m_project = m_workspaceRoot.getProject(aProjectName);
	}

	public String getProjectName() {
		return m_project.getName();
	}

	public String getSystemClasspath() {
		return getSystemProperty("java.class.path");
	}

	public String getLibraryClasspath() {
		String theProjectPath = m_project.getFullPath().toString();
		SystemOut.println(theProjectPath);
		m_libraryClasspath = new StringBuffer();
		String[] theLibPaths = getLibraryPaths();
		for (int i = 0; i < theLibPaths.length; i++) {
			m_libraryClasspath.append(theLibPaths[i]);
			// Every library path, the last included, is followed by a separator before the
			// user-defined entries are added.
			m_libraryClasspath.append(File.pathSeparator);
		}
		m_libraryClasspath.append(m_usrDefinedClasspath.toString());
		return (m_libraryClasspath.toString());
	}

	public String getPublicRepositoryPath() {
		return getSystemProperty("ntut.csie.jcis.LibPath");
	}
	
	public static String getSnapshotPath() {
		return getSystemProperty("ntut.csie.jcis.SnapshotPath");
	}

	public static String getSystemProperty(String aKeyword) {
		return System.getProperty(aKeyword);
	}

	/**
	 * Internal references are joined straight onto the project path string with no separator
	 * added; external references are resolved against the project's parent directory after every
	 * slash and backslash becomes the platform separator, e.g. project /ws/app with URI lib/x.jar
	 * gives /ws/lib/x.jar on Unix.
	 */
	public String[] getLibraryPaths() {
		String theProjectPath = m_project.getFullPath().toString();
		File projectFile = new File(m_project.getFullPath().toString());
		String projectParentPath = projectFile.getParent();

		List<String> theLibPaths = new ArrayList<String>();

		IProjectDescription projectDesc = m_project.getProjectDesc();
		for (IInternalReference inRef : projectDesc.getInternalReferences()) {
			theLibPaths.add(theProjectPath + inRef.getAtrifactId());
		}
		for (IExternalReference extRef : projectDesc.getExternalReferences()) {
			String _exLibString = extRef.getDownloadURI();
			char[] chars = _exLibString.toCharArray();
			int size = _exLibString.length();
			for (int charIndex = 0; charIndex < size; charIndex++)
				if (chars[charIndex] == '/' || chars[charIndex] == '\\')
					chars[charIndex] = File.separatorChar;
			String exPath = "";
			for (int j = 0; j < size; j++)
				exPath = exPath + chars[j];
			theLibPaths.add(projectParentPath + File.separatorChar + exPath);
		}
		return theLibPaths.toArray(new String[theLibPaths.size()]);
	}

	public void appendUsrDefinedClasspath(String aPath) {
		m_usrDefinedClasspath.append(File.pathSeparator);
		m_usrDefinedClasspath.append(aPath);
	}

	public void clearUsrDefinedClasspath() {
		m_usrDefinedClasspath = new StringBuffer();
	}

}
