package ntut.csie.jcis.report.core;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Integration Report IF: IBuilderReport[]
 * 
 */
public interface IIntegrationReport extends Serializable {
	/**
	 * Report for one integration run, grouping the reports of its builders.
	 */
	String getId();

	int getBuildCount();

	void setBuildCount(int buildCount);

	String getProjectName();

	String getProjectDisplayName();

	Date getStartDate();

	Date getEndDate();

	long getDuration();

	/**
	 * get the execute duration (String format)
	 * 
	 * @return
	 */
	String getDurationString();

	String getState();
	
	String getAccountId();

	/**
	 * Builder reports grouped as lists under string keys. getBuilderReports gives them as a flat
	 * array instead.
	 */
	Map<String, List<IBuilderReport>> getBuilderReport();

	IBuilderReport[] getBuilderReports();

	void setProjectName(String name);

	void setProjectDisplayName(String name);

	void setStartDate(Date startDate);

	void setEndDate(Date endDate);

	void setAccountId(String accountId);

	void addBuilderReport(IBuilderReport builderDrr);

	/**
	 * Removal is by builder id, not by report instance.
	 */
	void removeBuildeddrReopot(String builderId);

	void setBuilderReports(IBuilderReport[] builderReports);

	void setId(String id);

	void setState(String state);

	/**
	 * Get the report XML string
	 * 
	 * @return XML string
	 * @throws ReportException
	 */
	String getXmlString() throws ReportException;
	
	public int getSourceVersion();
	
	public void setSourceVersion(int version);
	
	/**
	 * Artifact download URLs are keyed by platform name, the build environment name that groups
	 * the builder reports. setAllArtifactDownloadURL takes a map of the same name-to-URL form.
	 */
	public void setArtifactDownloadURL(String platformName, String downloadURL);
	
	public String getArtifactDownloadURL(String platformName);
	
	/**
	 * key :Name , value :DownloadURL
	 * 
	 * @param urls
	 */
	public void setAllArtifactDownloadURL(Map<String, String> urls);
	
	public Map<String, String> getAllArtifactDownloadURL();
}
