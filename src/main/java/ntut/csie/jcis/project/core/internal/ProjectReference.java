/*
 * Holds a referenced project's artifact id, download URI and version as plain mutable fields with
 * no checks.
 */
package ntut.csie.jcis.project.core.internal;

import ntut.csie.jcis.project.core.IProjectReference;
import ntut.csie.jcis.project.core.IVersion;

public class ProjectReference implements IProjectReference {
	private static final long serialVersionUID= 5535056701119055506L;
	private String m_artifactId= "";
	private String m_uri= "";
	/**
	 * Stays null until setVersion is called, while the two strings start out empty.
	 */
	private IVersion m_version= null;

	public ProjectReference() {
	}

	public ProjectReference(final String aArtifactId) {
		m_artifactId= aArtifactId;
	}

	public String getAtrifactId() {
		return m_artifactId;
	}

	public String getDownloadURI() {
		return m_uri;
	}

	/**
	 * Returns the artifact id, so the project name and artifact id cannot differ.
	 */
	public String getProjectName() {
		return m_artifactId;
	}

	public IVersion getVersion() {
		return m_version;
	}

	public void setArtifactId(final String aId) {
		m_artifactId= aId;
	}

	public void setDownloadURI(final String aURI) {
		m_uri= aURI;
	}

	public void setVersion(final IVersion aVersion) {
		m_version= aVersion;
	}
}
