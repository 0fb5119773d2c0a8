/*
 * Tag and attribute names for news entries. The field names mirror IResultRecord's package, class,
 * method, happen and execute times, exception message and trace path.
 */
package ntut.csie.jcis.report.core;

public interface INewsTag {
	String CLASS_TAG = "class";
	String METHOD_TAG = "method";
	/**
	 * 它與ClassName有重複，但因為RegressionBuilder沒有紀錄ClassName的資訊
	 * 只記錄BuilderId，所以徝好沿用。它所對應到的是NewsAttribute中的VALUE_CLASS
	 * 的**類別名稱**而已，而非類別的全名。
	 */
	String BUILDER_ID = "builderName";
	String PACKAGE_NAME = "packageName";
	String CLASS_NAME = "className";
	String METHOD_NAME = "methodName";
	String HAPPEN_TIME = "happenTime";
	String EXECUTE_TIME = "executeTime";
	String EXCEPTION_MSG = "exceptionMsg";
	String TRACE_PATH = "tracePath";
}
