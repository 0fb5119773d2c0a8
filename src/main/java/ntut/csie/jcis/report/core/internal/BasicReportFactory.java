/*
 * Builds an IReport for a failed build: the given message is added as a failure, and a summary map
 * keyed by IBuildReportSumEnum is attached.
 */
package ntut.csie.jcis.report.core.internal;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ntut.csie.jcis.report.core.IBuildReportSumEnum;
import ntut.testingspace.predicate.IReport;
import ntut.testingspace.predicate.imp.BasicReport;

public class BasicReportFactory {
	public static IReport createFailureReport(String projectName, String message) {
		IReport basicReport = new BasicReport();
		basicReport.addFail(message);
		Map<String, Object> extra = new HashMap<String, Object>();
		extra.put(IBuildReportSumEnum.PROJECT_NAME, projectName);
		// Start and end come from two separate Date calls, so they can differ by a millisecond or
		// so.
		extra.put(IBuildReportSumEnum.START_DATE, new Date());
		extra.put(IBuildReportSumEnum.END_DATE, new Date());
		// Counts are read back after addFail, so they reflect whatever the report holds. The total
		// is autoboxed, while the other counts are wrapped explicitly.
		extra.put(IBuildReportSumEnum.TOTAL_COUNT, basicReport.getSuccess().size() + basicReport.getFail().size());
		extra.put(IBuildReportSumEnum.SUCCESS_COUNT, new Integer(basicReport.getSuccess().size()));
		extra.put(IBuildReportSumEnum.FAIL_COUNT, new Integer(basicReport.getFail().size()));
		// Environment and machine are set to the literal None, and all four transfer times are set
		// to zero.
		extra.put(IBuildReportSumEnum.BUILD_ENVIRONMENT_NAME, "None");
		extra.put(IBuildReportSumEnum.MACHINE_NAME, "None");
		extra.put(IBuildReportSumEnum.COMPRESS_TIME, new Long(0L));
		extra.put(IBuildReportSumEnum.DECOMPRESS_TIME, new Long(0L));
		extra.put(IBuildReportSumEnum.UPLOAD_TIME, new Long(0L));
		extra.put(IBuildReportSumEnum.DOWNLOAD_TIME, new Long(0L));
		
		// Add extra into this basic report
		basicReport.setExtra(extra);
		
		return basicReport;
	}
}
