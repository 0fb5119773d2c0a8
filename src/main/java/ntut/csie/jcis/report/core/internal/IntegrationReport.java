/*
 * Collects builder reports for one integration run, grouped by build environment name, along with
 * an artifact download URL per environment, and renders them as XML. addBuilderReport and
 * setBuilderReports file each report under its environment's list. getBuilderReports flattens all
 * lists into one array, and removeBuildeddrReopot drops reports by builder id. getXmlString writes
 * the run's own fields, then for each environment an ArtifactURL and a Builder element per report.
 * Start and end dates must be set before the duration or the XML is requested.
 */
package ntut.csie.jcis.report.core.internal;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ntut.csie.jcis.report.core.IBuilderReport;
import ntut.csie.jcis.report.core.IIntegrationReport;
import ntut.csie.jcis.report.core.ReportException;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class IntegrationReport implements IIntegrationReport {

	private static final long serialVersionUID = 6951851568214164317L;
	private String m_accountId = "", m_id = "", m_projectName = "",
	               m_projectDisplayName ="", m_state = "";
	private Date m_startDate = null, m_endDate = null;
	// builder reports grouped by build environment name
	private Map<String, List<IBuilderReport>>  m_builderReports = new HashMap<String, List<IBuilderReport>>();
	/**
	 * Keyed by the same environment names as the builder report map, which lets getXmlString look
	 * up each group's URL.
	 */
	private Map<String, String>  m_artifactDownloadURL = new HashMap<String, String>();

	/**
	 * Plain values stored and returned through accessors; neither appears in the XML.
	 */
	private int m_buildCount = 0, m_sourceVersion = 0;

    @Override
    public void setAllArtifactDownloadURL(Map<String, String> _artifactDownloadURL) {
    	m_artifactDownloadURL = _artifactDownloadURL;
    }
    
    @Override
    public Map<String, String> getAllArtifactDownloadURL() {
        return m_artifactDownloadURL;
    }
    
    @Override
    public void setArtifactDownloadURL(String platformName, String downLoadURL) {
        m_artifactDownloadURL.put(platformName, downLoadURL);
    }
    
    @Override
    public String getArtifactDownloadURL(String platformName) {
        return m_artifactDownloadURL.get(platformName);
    }

    @Override
	public int getSourceVersion() {
		return m_sourceVersion;
	}

    @Override
	public void setSourceVersion(int version) {
		m_sourceVersion = version;
	}
	
	@Override
	public int getBuildCount() {
		return m_buildCount;
	}

	@Override
	public void setBuildCount(int count) {
		m_buildCount = count;
	}

	/**
	 * Creates the environment's list on first use; a report whose name was already seen is
	 * appended to the existing list, and duplicates are kept.
	 */
	public void addBuilderReport(IBuilderReport aBuilderReport) {
		List<IBuilderReport> _List = null;
		String _platformName = aBuilderReport.getBuildEnvironmentName();
		_List = m_builderReports.get(_platformName);
		if (_List == null) {
			_List = new ArrayList<IBuilderReport>();
			m_builderReports.put(_platformName, _List);			
		}
		_List.add(aBuilderReport);
	}

	public String getAccountId() {
		return m_accountId;
	}

	/**
	 * Flattens every environment's list into a new array. Order across environments follows
	 * HashMap iteration and is not fixed, while order within a list is insertion order.
	 */
	public IBuilderReport[] getBuilderReports() {
		List<IBuilderReport> _allbuilderReport = new ArrayList<IBuilderReport>();
		Set<String> platformKeySet = m_builderReports.keySet();
		for (String aPlatformKey : platformKeySet) {
			List<IBuilderReport> _builderReport = m_builderReports.get(aPlatformKey);
			_allbuilderReport.addAll(_builderReport);
		}
		return _allbuilderReport
				.toArray(new IBuilderReport[_allbuilderReport.size()]);
	}

	/**
	 * Returns the live map, so changes made by the caller affect this report.
	 */
	public Map<String, List<IBuilderReport>> getBuilderReport(){
		return m_builderReports;
	}
	
	/**
	 * Milliseconds from start to end; both dates start null, so they must be set first.
	 */
	public long getDuration() {
		return m_endDate.getTime() - m_startDate.getTime();
	}

	public Date getEndDate() {
		return m_endDate;
	}

	public String getId() {
		return m_id;
	}

	public String getProjectName() {
		return m_projectName;
	}
	
	public String getProjectDisplayName() {
		return m_projectDisplayName;
	}

	public Date getStartDate() {
		return m_startDate;
	}

	public String getXmlString() throws ReportException {
		Element root = new Element("IntegrationReport");
		Document doc = new Document(root);
		Element IdElement = new Element("Id");
		IdElement.addContent(this.m_id);
		root.addContent(IdElement);
		Element projectIdElement = new Element("ProjectID");
		projectIdElement.addContent(this.m_projectName);
		root.addContent(projectIdElement);
		Element projectNameElement = new Element("ProjectName");
		projectNameElement.addContent(this.m_projectDisplayName);
		root.addContent(projectNameElement);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Element startDateElement = new Element("StartDate");
		startDateElement.addContent(sdf.format(this.m_startDate));
		root.addContent(startDateElement);
		Element endDateElement = new Element("EndDate");
		endDateElement.addContent(sdf.format(this.m_endDate));
		root.addContent(endDateElement);
		Element duarationElement = new Element("Duration");
		// Uses the run's own dates, independent of the builders' dates.
		duarationElement.addContent(DurationFormatUtils.formatDuration(getDuration(), "HH:mm:ss"));
		root.addContent(duarationElement);
		Element accountElement = new Element("Account");
		accountElement.addContent(this.m_accountId);
		root.addContent(accountElement);
		// ArtifactURL elements become children of the root, one per environment, placed before
		// BuilderReports; the element itself does not name its environment.
		Set<String> platformKeySet = m_builderReports.keySet();
		Element builderReportsElement = new Element("BuilderReports");
		for (String aPlatformKey : platformKeySet) {
			Element artifactURLIdElement = new Element("ArtifactURL");
			String _artifactURL = m_artifactDownloadURL.get(aPlatformKey);
			artifactURLIdElement.addContent(_artifactURL);
			root.addContent(artifactURLIdElement);			
			List<IBuilderReport> _builderReport = m_builderReports.get(aPlatformKey);
			for (IBuilderReport aBuilderReport : _builderReport) {
				// Each stored report must be a BuilderReport, as the cast requires. These Builder
				// elements carry no counts or detail records, unlike BuilderReport.getXmlString.
				BuilderReport br = (BuilderReport) aBuilderReport;
				Element builderElement = new Element("Builder");
				Element builderIdElement = new Element("BuilderID");
				builderIdElement.addContent(br.getBuilderId());

				Element builderNameElement = new Element("BuilderName");
				builderNameElement.addContent(br.getBuilderName());
				Element builderMessageElement = new Element("Message");
				builderMessageElement.addContent(br.getMessage());
				Element builderEnvironment = new Element("Environment");
				builderEnvironment.addContent(br.getBuildEnvironmentName());
				Element builderStartElement = new Element("StartDate");
				builderStartElement.addContent(sdf.format(br.getStartDate()));
				Element builderEndElement = new Element("EndDate");
				builderEndElement.addContent(sdf.format(br.getEndDate()));
				Element durationElement = new Element("Duration");
				durationElement.addContent(DurationFormatUtils.formatDuration(br.getDuration(), "HH:mm:ss"));
				Element StateElement = new Element("State");
				StateElement.addContent(br.getState());
				Element ReportUrlElement = new Element("ReportUrl");
				ReportUrlElement.addContent(br.getReportUrl());
				Element DerivedUrlElement = new Element("DerivedResourceUrl");
				DerivedUrlElement.addContent(br.getDerivedResourceUrl());

				// Environment comes first here, unlike the order in BuilderReport's own XML.
				builderElement.addContent(builderEnvironment);
				builderElement.addContent(builderIdElement);
				builderElement.addContent(builderNameElement);
				builderElement.addContent(builderStartElement);
				builderElement.addContent(builderEndElement);
				builderElement.addContent(durationElement);
				builderElement.addContent(builderMessageElement);
				builderElement.addContent(StateElement);
				builderElement.addContent(ReportUrlElement);
				builderElement.addContent(DerivedUrlElement);
				builderReportsElement.addContent(builderElement);
			}
		}
		root.addContent(builderReportsElement); 
		Format format = Format.getPrettyFormat();
		XMLOutputter outputer = new XMLOutputter(format);
		StringWriter writer = new StringWriter();
		try {
			outputer.output(doc, writer);
		} catch (IOException e) {
			e.printStackTrace();
			// An IOException from the outputter is printed and rethrown as ReportException.
			throw new ReportException(e);
		}
		return writer.getBuffer().toString();  
	}

	/**
	 * Removes every report with the given builder id from all environments; removal goes through
	 * the iterator so the list can change during the loop. Emptied lists stay in the map, so their
	 * environment still gets an ArtifactURL in the XML.
	 */
	public void removeBuildeddrReopot(String aBuilderId) {
		Set<String> platformKeySet = m_builderReports.keySet();
		for (String aPlatformKey : platformKeySet) {
			List<IBuilderReport> _builderReport = m_builderReports.get(aPlatformKey);
			Iterator<IBuilderReport> ir = _builderReport.iterator();
			while (ir.hasNext()) {
				IBuilderReport br = ir.next();
				if (br.getBuilderId().equals(aBuilderId))
					ir.remove();
			}
		}
	}

	public void setAccountId(String aAccountId) {
		m_accountId = aAccountId;
	}

	/**
	 * Appends to the existing groups rather than replacing them.
	 */
	public void setBuilderReports(IBuilderReport[] aBuilderReportList) {
		for (IBuilderReport aBuilderReport : aBuilderReportList) {
			addBuilderReport(aBuilderReport);
		}
	}

	public void setEndDate(Date aEndDate) {
		m_endDate = aEndDate;
	}

	public void setProjectName(String aProjectName) {
		m_projectName = aProjectName;
	}
	
	public void setProjectDisplayName(String aProjectDisplayName) {
		m_projectDisplayName = aProjectDisplayName;
	}

	public void setStartDate(Date aStartDate) {
		m_startDate = aStartDate;
	}

	public void setId(String aId) {
		m_id = aId;
	}

	public String getState() {
		return m_state;
	}

	public void setState(String aState) {
		m_state = aState;
	}

	/**
	 * Formats the same millisecond span as getDuration; 3725000 gives 01:02:05.
	 */
	public String getDurationString() {
		long duration = getDuration();
		return DurationFormatUtils.formatDuration(duration, "HH:mm:ss");
	}

}
