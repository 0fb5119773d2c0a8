/*
 * Names of XML elements and attributes for builder reports: the root and per-builder elements, the
 * success, fail and record elements, and the per-builder fields.
 */
package ntut.csie.jcis.report.core;

public interface IBuilderReportTag {
	/**
	 * XML Tag
	 */
	String PROJECT_NAME = "ProjectName";

	String SUCCESS_ELEMENT = "SuccessReport";

	String FAIL_ELEMENT = "FailReport";
	
	String RECORD_ELEMENT = "Record";

	String BUILDER_NAME = "BuilderName";

	String BUILDER_REPORTS = "BuilderReports";

	String BUILDER = "Builder";

	String BUILDER_ID = "BuilderID";

	/**
	 * The value is the plain word Message, the same as GCCReportTag.MESSAGE.
	 */
	String BUILDER_MESSAGE = "Message";

	String BUILDER_STATE = "State";

	String BUILDER_REPORT_URL = "ReportUrl";
	
	String BUILDER_DERIVED_RESOURCE_URL = "DerivedResourceUrl";

	String BUILDER_SUCCESS_COUNT = "SuccessCount";

	String BUILDER_FAIL_COUNT = "FailCount";
	
	String BUILDER_TOTAL_COUNT = "TotalCount";

	String BUILDER_ENVIRONMENT = "Environment";

}
