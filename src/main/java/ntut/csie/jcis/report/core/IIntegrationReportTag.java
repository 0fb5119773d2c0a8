/*
 * Element and attribute names used in an integration report's XML, from the IntegrationReport root
 * down to the artifact URL.
 */
package ntut.csie.jcis.report.core;

public interface IIntegrationReportTag {

	String ID = "Id";

	String ROOT_ELEMENT = "IntegrationReport";

	String PROJECT_ID = "ProjectID";
	
	String PROJECT_NAME = "ProjectName";

	String START_DATE = "StartDate";

	String END_DATE = "EndDate";

	String DURATION = "Duration";
	
	String ACCOUNT_ID = "Account";

	String SOURCEVERSION = "SourceVersion";
	
	String ARTIFACTURL = "ArtifactURL";
}
