/*
 * Describes one builder's result within an integration: its identity, message, state, start and
 * end dates, report and derived-resource URLs, success and fail counts, transfer timings and the
 * wrapped IReport. It extends Serializable, so an implementation's fields must themselves be
 * serializable or transient to be written.
 */
package ntut.csie.jcis.report.core;

import java.io.Serializable;
import java.util.Date;

import ntut.testingspace.predicate.IReport;

public interface IBuilderReport extends Serializable {

	String getProjectName();

	void setProjectName(String projectName);

	String getBuilderId();

	String getBuilderName();

	String getMessage();

	/**
	 * Duration has no raw setter here; only its formatted string can be set.
	 */
	long getDuration();

	Date getStartDate();

	Date getEndDate();

	String getReportUrl();
	
	String getDerivedResourceUrl();

	String getState();

	int getSuccessCount();

	int getFailCount();

	/**
	 * Total count can only be read through this interface; it has no matching setter.
	 */
	int getTotalCount();

	IReport getReport();

	void setReport(IReport report);

	void setBuilderId(String builderId);

	void setBuilderName(String builderName);

	void setMessage(String message);

	void setStartDate(Date date);

	void setEndDate(Date date);

	void setReportUrl(String url);
	
	void setDerivedResourceUrl(String derivedResourceUrl);

	void setState(String state);

	void setSuccessCount(int successCount);

	void setFailCount(int failCount);

	String getFormatDuration();

	void setFormatDuration(String formatDuration);

	/**
	 * Get the report XML string
	 * 
	 * @return XML string
	 * @throws ReportException
	 */
	String getXmlString() throws ReportException;

	long getCompressTime();

	void setCompressTime(long time);

	long getDecompressTime();

	void setDecompressTime(long time);

	long getUploadTime();

	void setUploadTime(long time);

	long getDownloadTime();

	void setDownloadTime(long time);

	void setBuildEnvironmentName(String buildEnvironmentName);

	String getBuildEnvironmentName();

}
