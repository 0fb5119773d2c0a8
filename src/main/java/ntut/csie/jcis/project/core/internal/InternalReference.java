/*
 * Holds a reference to a library inside the project: artifact id, download URI and optional
 * version, plus an id string from a new GUID made at construction. Its download URI starts empty
 * and changes only through setDownloadURI.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;

import ntut.csie.jcis.project.core.IInternalReference;
import ntut.csie.jcis.project.core.IVersion;

public class InternalReference implements IInternalReference{

	private static final long serialVersionUID = -1102037978030170626L;
	private String m_artifactId = "";
	private IVersion m_version = null;
	private String m_uri = "";
	private String m_id = null;
	
	public InternalReference() {
		GUID guid = new GUID();
		m_id = guid.toString();
	}
	
	/**
	 * this() runs first, so the GUID id already exists before the artifact id is stored.
	 */
	public InternalReference(String aArtifactId) {
		this();
		this.m_artifactId = aArtifactId;
	}

	@Override
	public void setArtifactId(String aId) {
		this.m_artifactId = aId;
	}

	@Override
	public String getAtrifactId() {
		// The conversion happens on each read; setArtifactId stores the raw string with its '/'
		// characters.
		return m_artifactId.replace('/', File.separatorChar);
	}

	@Override
	public void setVersion(IVersion aVersion) {
		this.m_version = aVersion;
	}

	@Override
	public IVersion getVersion() {
		return this.m_version;
	}

	@Override
	public void setDownloadURI(String aURI) {
		this.m_uri = aURI;
	}

	@Override
	public String getDownloadURI() {
		return this.m_uri;
	}
	
	@Override
	public String getId(){
		return this.m_id;
	}
	

}
