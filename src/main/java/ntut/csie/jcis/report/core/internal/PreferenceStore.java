/*
 * Holds report-generation settings as a plain in-memory bean behind IPreferenceStore: each setter
 * stores its argument as given and the matching getter returns it, with no validation, conversion
 * or derived values. Every String setting starts as an empty string, so a getter called before its
 * setter returns "" rather than null, while the INewshawk and the extra Map start as null. The
 * fields are independent of each other, so the setters may be called in any order, and nothing
 * here synchronizes access.
 */
package ntut.csie.jcis.report.core.internal;

import java.util.Map;

import ntut.csie.jcis.report.core.IPreferenceStore;
import ntut.testingspace.predicate.INewshawk;

public class PreferenceStore implements IPreferenceStore{

	/**
	 * Stays null until setNewshawk is called, so callers of getNewshawk must handle a null result.
	 */
	private INewshawk m_newshawk = null;
	private String m_reportFolder = "";
	private String m_reportURL = "";
	private String m_derivedResourceFolder = "";
	private String m_derivedResourceURL = "";
	private String m_artifactPath = "";
	/**
	 * Stored by reference, so changes the caller makes to the map after setExtraMap are seen
	 * through getExtraMap.
	 */
	private Map m_map = null;
	private String m_encoding = "";
	/**
	 * Kept apart from m_encoding; setting one encoding leaves the other unchanged.
	 */
	private String m_docEncoding = "";
	private String m_antScriptDefaultTarget = "";
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setNewshawk(ntut.testingspace.predicate.INewshawk)
	 */
	public void setNewshawk(INewshawk aNewshawk){
		m_newshawk = aNewshawk;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getNewshawk()
	 */
	public INewshawk getNewshawk(){
		return m_newshawk;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setReportFolder(String)
	 */
	public void setReportFolder(String aReportFolder){
		// A null argument is stored as is and replaces the empty-string default, after which
		// getReportFolder returns null; the other String setters behave the same way.
		m_reportFolder = aReportFolder;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getReportFolder()
	 */
	public String getReportFolder(){
		return m_reportFolder;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getReportUrl()
	 */
	public String getReportUrl() {
		return m_reportURL;
	}

	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setReportUrl(java.lang.String)
	 */
	public void setReportUrl(String aReportURL) {
		m_reportURL = aReportURL;
	}
	
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setDerivedResourceFolder(String)
	 */
	public void setDerivedResourceFolder(String aDerivedResourceFolder){
		m_derivedResourceFolder = aDerivedResourceFolder;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getDerivedResourceFolder()
	 */
	public String getDerivedResourceFolder(){
		return m_derivedResourceFolder;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setDerivedResourceUrl(String)
	 */
	public void setDerivedResourceUrl(String aDerivedResourceURL){
		m_derivedResourceURL = aDerivedResourceURL;
	} 
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getDerivedResourceUrl()
	 */
	public String getDerivedResourceUrl(){
		return m_derivedResourceURL;
	} 
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setArtifactPath(java.lang.String)
	 */
	public void setArtifactPath(String artifactPath) {
		m_artifactPath = artifactPath;
	}

	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getArtifactPath()
	 */
	public String getArtifactPath() {
		return m_artifactPath;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setExtraMap(Map)
	 */
	public void setExtraMap(Map aMap){
		m_map = aMap;
	}
	
	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getExtraMap()
	 */
	public Map getExtraMap(){
		return m_map;
	}

	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getEncoding()
	 */
	public String getEncoding() {
		return m_encoding;
	}

	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setEncoding(java.lang.String)
	 */
	public void setEncoding(String encoding) {
		m_encoding = encoding;
	}

	/**
	 * Returns only what setJavaDocEncoding stored, or "" until then, whatever getEncoding holds.
	 */
	public String getJavaDocEncoding() {
		return m_docEncoding;
	}

	public void setJavaDocEncoding(String docEncoding) {
		m_docEncoding=docEncoding;
	}

	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#getAntScriptDefaultTarget()
	 */
	public String getAntScriptDefaultTarget() {
		return m_antScriptDefaultTarget;
	}

	/**
	 * @see ntut.csie.jcis.report.core.IPreferenceStore#setAntScriptDefaultTarget(java.lang.String)
	 */
	public void setAntScriptDefaultTarget(String target) {
		// Stores the target name verbatim; the empty string is the unset default.
		m_antScriptDefaultTarget = target;		
	}

}
