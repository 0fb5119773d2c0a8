/*
 * Stores one external library reference: artifact id, download URI and an optional version. Each
 * instance gets an id string from a new GUID at construction. The one-argument constructor also
 * copies the artifact id into the download URI, so the two match until setDownloadURI replaces the
 * URI.
 */
package ntut.csie.jcis.project.core.internal;

import java.io.File;

import ntut.csie.jcis.project.core.IExternalReference;
import ntut.csie.jcis.project.core.IVersion;
import ntut.csie.jcis.resource.core.internal.Classpath;

public class ExternalReference implements IExternalReference{
	private static final long serialVersionUID = 1319413057477776907L;
	private String m_artifactId = ""; 
	private String m_uri = "";
	private IVersion m_version = null;
	private String m_id = null;
	
	public ExternalReference(){
		GUID guid = new GUID();
		m_id = guid.toString();
	}	
	
	public ExternalReference(String aArtifactId) {
		this();
		
		this.m_artifactId = aArtifactId;		
		new Classpath();
		this.setDownloadURI(aArtifactId);
	}

	@Override
	public void setArtifactId(String aId) {
		this.m_artifactId = aId;
	}

	@Override
	public String getAtrifactId() {
		// The stored id keeps its '/' characters; only the returned string uses the platform
		// separator, so "lib/a.jar" comes back as "lib\a.jar" on Windows and unchanged on systems
		// whose separator is '/'.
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
