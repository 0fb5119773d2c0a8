package ntut.csie.jcis.project.core;

import java.io.Serializable;

/**
 * References a library by artifact ID, version and download URI. The artifact getter is spelled
 * getAtrifactId, and implementations must use that name.
 */
public interface ILibraryReference extends Serializable {

	/** @param artifactId of library reference */
	public void setArtifactId(String artifactId);

	/** @return the artifact ID of this library reference */
	public String getAtrifactId();

	/** @param version of this library reference */
	public void setVersion(IVersion version);

	/** @return the version of this library reference */
	public IVersion getVersion();

	/** @param download of this library reference */
	public void setDownloadURI(String download);

	/**
	 * @return download URI of this library reference
	 */
	public String getDownloadURI();

}
