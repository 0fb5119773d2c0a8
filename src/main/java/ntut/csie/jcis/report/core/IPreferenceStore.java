/*
 * Settings a builder reads when it produces reports: where report and derived-resource files go
 * and their URLs, the newshawk, the artifact path, an extra map, encodings and the Ant default
 * target. The string constants are attribute keys for these settings, and the last three are
 * shared with Ant scripts.
 */
package ntut.csie.jcis.report.core;

import java.util.Map;

import ntut.testingspace.predicate.INewshawk;

public interface IPreferenceStore {
	public static final String RRPORT_FOLDER_ATTR = "reportFolder";

	public static final String REPORT_URL_ATTR = "reportURL";
	
	public static final String DERIVEDRESOURCE_FOLDER_ATTR = "derivedResourceFolder";

	public static final String DERIVEDRESOURCE_URL_ATTR = "derivedResourceURL";
	
	public static final String NEWSHAWK_ATTR = "newsHawker";

	/**
	 * Builder生成出來的報表檔(.obj)預設名稱
	 */
	public static final String REPORT_OBJ = "report.obj";

	// ======================================================
	// 以下是此設定與Ant腳本共通的關鍵字
	public static final String ENCODING = "encoding";

	/**
	 * Pairs with the JavaDoc encoding accessors below.
	 */
	public static final String JAVADOCENCODING = "docencoding";

	public static final String ANTSCRICTDEFAULTENCODING = "defaultTarget";
	
	public void setNewshawk(INewshawk newsHawker);
	
	public INewshawk getNewshawk();

	public void setReportFolder(String export);
	
	public String getReportFolder();

	public void setReportUrl(String url);
	
	public String getReportUrl();
	
	public void setDerivedResourceFolder(String export);
	
	public String getDerivedResourceFolder();

	public void setDerivedResourceUrl(String url);
	
	public String getDerivedResourceUrl();
	
	public void setArtifactPath(String export);

	public String getArtifactPath();
	
	/**
	 * The map is raw, so callers get Object keys and values and must cast them.
	 */
	public void setExtraMap(Map extra);
	
	public Map getExtraMap();
	
	public void setEncoding(String encoding);
	
	public String getEncoding();
	
	public void setJavaDocEncoding(String encoding);
	
	public String getJavaDocEncoding();
	
	public void setAntScriptDefaultTarget(String target);
	
	public String getAntScriptDefaultTarget();
}
