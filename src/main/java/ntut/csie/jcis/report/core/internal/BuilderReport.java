/*
 * Holds one builder's run result and renders it as an XML string with JDOM. The IReport
 * constructor reads the project name, start and end dates and success and fail counts from the
 * report's extra map, and derives the state from whether the fail list is empty. Setters can fill
 * or override every value afterwards. getXmlString writes the summary elements under a Builder
 * root, then setDetailReport appends a Record for each result entry. getDuration and getTotalCount
 * are computed from the stored dates and counts, and both dates must be set before getDuration or
 * getXmlString is called.
 */
package ntut.csie.jcis.report.core.internal;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.report.core.IBuilderReport;
import ntut.csie.jcis.report.core.IResultRecord;
import ntut.csie.jcis.report.core.ReportException;
import ntut.testingspace.predicate.IReport;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class BuilderReport implements IBuilderReport {

	private static final long serialVersionUID = -3208052859108102675L;
	private String m_builderId = "", m_builderName = "",
	               m_message = "";
	private Date m_startDate = null, m_endDate = null;
	private String m_reportUrl = "", m_derivedResourceUrl = "";
	/**
	 * Holds Success or Fail as derived by the constructor, or any string passed to setState.
	 */
	private String m_state = "";
	private IReport m_report;
	private int m_successCount = 0, m_failCount = 0;
	private String m_projectName = "";
	private boolean reference = false;
	/**
	 * These timing values are only stored and returned through their accessors; getXmlString does
	 * not write them.
	 */
	private long compressTime = 0, decompressTime = 0,
	             uploadTime = 0, downloadTime = 0;
	private String m_duration = "";
	private String m_buildEnvironmentName = "";

	/**
	 * The extra map must hold a Date under StartDate and EndDate and an Integer under SuccessCount
	 * and FailCount; a missing count fails on unboxing. State is Fail when the fail list holds any
	 * entry, even if FailCount is zero, and Success otherwise.
	 */
	public BuilderReport(IReport aReport) {
		m_projectName = (String) aReport.getExtra().get("ProjectName");
		m_report = aReport;
		m_startDate = (Date) aReport.getExtra().get("StartDate");
		m_endDate = (Date) aReport.getExtra().get("EndDate");
		m_successCount = (Integer) aReport.getExtra().get("SuccessCount");
		m_failCount = (Integer) aReport.getExtra().get("FailCount");
		if (aReport.getFail().size() > 0)
			m_state = "Fail";
		else
			m_state = "Success";
	}

	public void setBuildEnvironmentName(String buildEnvironmentName) {
		m_buildEnvironmentName = buildEnvironmentName;
	}

	public String getBuildEnvironmentName() {
		return m_buildEnvironmentName;
	}

	public String getProjectName() {
		return m_projectName;
	}

	public void setProjectName(String aProjectName) {
		m_projectName = aProjectName;
	}

	public String getFormatDuration() {
		return m_duration;
	}

	public void setFormatDuration(String aDuration) {
		m_duration = aDuration;
	}
	
	/**
	 * Leaves both dates null, so setStartDate and setEndDate must be called before getDuration or
	 * getXmlString.
	 */
	public BuilderReport() {
	
	}

	public IReport getReport() {
		return m_report;
	}

	public void setReport(IReport aReport) {
		m_report = aReport;
	}

	public String getBuilderId() {
		return m_builderId;
	}

	public String getBuilderName() {
		return m_builderName;
	}

	public String getMessage() {
		return m_message;
	}

	public String getReportUrl() {
		return m_reportUrl;
	}

	public String getDerivedResourceUrl() {
		return m_derivedResourceUrl;
	}

	public void setBuilderId(String aBuilderId) {
		m_builderId = aBuilderId;
	}

	public void setBuilderName(String aBuilderName) {
		m_builderName = aBuilderName;
	}

	public void setMessage(String aMessage) {
		m_message = aMessage;
	}

	public void setReportUrl(String aReportUrl) {
		m_reportUrl = aReportUrl;
	}

	public void setDerivedResourceUrl(String aDerivedResourceUrl) {
		m_derivedResourceUrl = aDerivedResourceUrl;
	}

	/**
	 * Milliseconds between the two dates; a start of 10:00:00 and an end of 11:02:05 on the same
	 * day give 3725000, which getXmlString prints as 01:02:05.
	 */
	public long getDuration() {
		return m_endDate.getTime() - m_startDate.getTime();
	}

	public Date getEndDate() {
		return m_endDate;
	}

	public Date getStartDate() {
		return m_startDate;
	}

	public void setEndDate(Date aEndDate) {
		m_endDate = aEndDate;
	}

	public void setStartDate(Date aStartDate) {
		m_startDate = aStartDate;
	}

	public String getState() {
		return m_state;
	}

	public void setState(String aState) {
		m_state = aState;
	}

	/**
	 * Adds children in a fixed order: project, id, start, end, duration, message, environment,
	 * state, the two URLs, the three counts, then the detail sections. Message must be attached
	 * before setDetailReport runs, because non-record entries are appended to it by name lookup.
	 * An IOException from the outputter is printed and wrapped in ReportException.
	 */
	public String getXmlString() throws ReportException {
		Element builderElement = new Element("Builder");
		Document doc = new Document(builderElement);
		Element projectElement = new Element("ProjectName");
		projectElement.addContent(this.m_projectName);
		Element builderIdElement = new Element("BuilderID");
		builderIdElement.addContent(this.m_builderId);
		Element builderMessageElement = new Element("Message");
		builderMessageElement.addContent(this.m_message);
		Element environmentElement = new Element("Environment");
		environmentElement.addContent(getBuildEnvironmentName());
		// One formatter serves both dates: year/month/day with a 24-hour clock.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Element builderStartElement = new Element("StartDate");
		builderStartElement.addContent(sdf.format(this.m_startDate));
		Element builderEndElement = new Element("EndDate");
		builderEndElement.addContent(sdf.format(this.m_endDate));
  	
		Element durationElement = new Element("Duration");
		durationElement.addContent(DurationFormatUtils.formatDuration(getDuration(), "HH:mm:ss"));
    	
		Element StateElement = new Element("State");
		StateElement.addContent(this.m_state);
		Element ReportUrlElement = new Element("ReportUrl");
		ReportUrlElement.addContent(this.m_reportUrl);
		Element DerivedUrlElement = new Element("DerivedResourceUrl");
		DerivedUrlElement.addContent(this.m_derivedResourceUrl);
		Element successCountElement = new Element("SuccessCount");
		successCountElement.addContent(new Integer(m_successCount).toString());
		Element failCountElement = new Element("FailCount");
		failCountElement.addContent(new Integer(m_failCount).toString());
		Element totalCountElement = new Element("TotalCount");
		// TotalCount is the sum of the two stored counts, not a count of list entries; 3 successes
		// and 2 failures give 5.
		totalCountElement.addContent(new Integer(getTotalCount()).toString());
		builderElement.addContent(projectElement);
		builderElement.addContent(builderIdElement);
		builderElement.addContent(builderStartElement);
		builderElement.addContent(builderEndElement);
		builderElement.addContent(durationElement);
		builderElement.addContent(builderMessageElement);
		builderElement.addContent(environmentElement);
		builderElement.addContent(StateElement);
		builderElement.addContent(ReportUrlElement);
		builderElement.addContent(DerivedUrlElement);
		builderElement.addContent(successCountElement);
		builderElement.addContent(failCountElement);
		builderElement.addContent(totalCountElement);
		setDetailReport(builderElement);
		// Pretty format indents nested elements, so the returned string spans several lines.
		Format format = Format.getPrettyFormat();
		XMLOutputter outputer = new XMLOutputter(format);
		StringWriter writer = new StringWriter();
		try {
			outputer.output(doc, writer);
		} catch (IOException e) {
			e.printStackTrace();
			throw new ReportException(e);
		}
		return writer.getBuffer().toString();  
	}

	/**
	 * Adds SuccessReport and FailReport after the summary elements. Each holds one Record per
	 * IResultRecord entry, with package, class, method, execute time, happen time, exception
	 * message and trace path. Both sections are added even when their lists are empty; with no
	 * report set, neither appears.
	 */
	private void setDetailReport(Element builderElement) {
		if (m_report != null) {		
			Element successElement = new Element("SuccessReport");  
			Element failElement = new Element("FailReport");
			List successList = m_report.getSuccess();
			Iterator successIterator = successList.iterator();
			while (successIterator.hasNext()) {
				Object o = successIterator.next();
				if (o instanceof IResultRecord) {
					IResultRecord r = (IResultRecord) o;
					Element recordElement = new Element("Record");  
					successElement.addContent(recordElement);
					Element packageElement = new Element("packageName");  
					packageElement.addContent(r.getPackageName());  
					recordElement.addContent(packageElement);
					Element classElement = new Element("className"); 
					classElement.addContent(r.getClassName());
					recordElement.addContent(classElement);
					Element methodElement = new Element("methodName"); 
					methodElement.addContent(r.getMethodName());
					recordElement.addContent(methodElement);
					Element executeTimeElement = new Element("executeTime"); 
					executeTimeElement.addContent(r.getExecutedTime());
					recordElement.addContent(executeTimeElement);
					Element happenTimeElement = new Element("happenTime"); 
					happenTimeElement.addContent(r.getHappendTime());
					recordElement.addContent(happenTimeElement);
					Element ExceptionElement = new Element("exceptionMsg"); 
					ExceptionElement.addContent(r.getExceptionMessage());
					recordElement.addContent(ExceptionElement);
					Element TraceElement = new Element("tracePath"); 
					TraceElement.addContent(r.getTracePath());
					recordElement.addContent(TraceElement);
				} else {
					// Entries that are not result records are not listed as records; their
					// toString text is appended to the Message element instead.
					appendMessageToReport(o.toString(), builderElement);
				}
			}
			List failList = m_report.getFail();
			Iterator failIterator = failList.iterator();
			while (failIterator.hasNext()) {
				Object o = failIterator.next();
				if (o instanceof IResultRecord) {
					IResultRecord r = (IResultRecord) o;
					Element recordElement = new Element("Record");  
					failElement.addContent(recordElement);
					Element packageElement = new Element("packageName");
					packageElement.addContent(r.getPackageName());
					recordElement.addContent(packageElement);
					Element classElement = new Element("className"); 
					classElement.addContent(r.getClassName());
					recordElement.addContent(classElement);
					Element methodElement = new Element("methodName"); 
					methodElement.addContent(r.getMethodName());
					recordElement.addContent(methodElement);
					Element executeTimeElement = new Element("executeTime");
					executeTimeElement.addContent(r.getExecutedTime());
					recordElement.addContent(executeTimeElement);
					Element happenTimeElement = new Element("happenTime"); 
					happenTimeElement.addContent(r.getHappendTime());
					recordElement.addContent(happenTimeElement);
					Element ExceptionElement = new Element("exceptionMsg");
					ExceptionElement.addContent(r.getExceptionMessage());
					recordElement.addContent(ExceptionElement);
					Element TraceElement = new Element("tracePath"); 
					TraceElement.addContent(r.getTracePath());
					recordElement.addContent(TraceElement);
				} else {
					// Handled the same way as success entries, so plain messages from both lists
					// end up together in Message.
					appendMessageToReport(o.toString(), builderElement);
				}
			}
			builderElement.addContent(successElement);
			builderElement.addContent(failElement);
		} 
	}

	public int getSuccessCount() {
		return m_successCount;
	}

	public int getFailCount() {
		return m_failCount;
	}

	/**
	 * Both counts come from the extra map or the setters; they are not recounted from the report
	 * lists.
	 */
	public int getTotalCount() {
		return m_successCount + m_failCount;
	}

	public void setFailCount(int count) {
		m_failCount = count;
	}

	public void setSuccessCount(int count) {
		m_successCount = count;
	}

	private boolean checkBuilderDetailType() {
		List successList = m_report.getSuccess();
		Iterator successIterator = successList.iterator();
		while (successIterator.hasNext()) {
			if (!(successIterator.next() instanceof IResultRecord))
				return false;
		}
		List failList = m_report.getFail();
		Iterator failIterator = failList.iterator();
		while (failIterator.hasNext()) {
			if (!(failIterator.next() instanceof IResultRecord))
				return false;
		}
		return true;
	}

	/**
	 * Relies on getXmlString having already attached a Message child; the text is appended after
	 * the existing message with no separator.
	 */
	private void appendMessageToReport(String message, Element builderElement) {
		Element messageElement = builderElement.getChild("Message");
		messageElement.addContent(message);
	}

	public long getCompressTime() {
		return compressTime;
	}

	public void setCompressTime(long compressTime) {
		this.compressTime = compressTime;
	}

	public long getDecompressTime() {
		return decompressTime;
	}

	public void setDecompressTime(long decompressTime) {
		this.decompressTime = decompressTime;
	}

	public long getUploadTime() {
		return uploadTime;
	}

	public void setUploadTime(long uploadTime) {
		this.uploadTime = uploadTime;
	}

	public long getDownloadTime() {
		return downloadTime;
	}

	public void setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
	}
}
