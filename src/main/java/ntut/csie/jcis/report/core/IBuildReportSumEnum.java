/*
 * Keys for a report's summary map. BasicReportFactory stores the project name, dates, counts,
 * environment, machine and transfer times under them.
 */
package ntut.csie.jcis.report.core;

/**
 * 存放於報表Map中所需要使用到的Key。
 */

public class IBuildReportSumEnum{
	
	public static final String PROJECT_NAME = "ProjectName";

	public static final String START_DATE = "StartDate";

	public static final String END_DATE = "EndDate";
	
	/**
	 * Map keys must match exactly, and this value starts with a lowercase letter, unlike the
	 * others.
	 */
	public static final String DURATION = "duration";

	public static final String SUCCESS_COUNT = "SuccessCount";

	public static final String FAIL_COUNT = "FailCount";
	
	public static final String TOTAL_COUNT = "TotalCount";

	public static final String MACHINE_NAME = "MachineName";

	public static final String COMPRESS_TIME = "CompressTime";

	public static final String DECOMPRESS_TIME = "DecompressTime";

	public static final String UPLOAD_TIME = "UploadTime";

	public static final String DOWNLOAD_TIME = "DownloadTime";
	
	public static final String BUILD_ENVIRONMENT_NAME = "BuildEnvironmentName";
}
