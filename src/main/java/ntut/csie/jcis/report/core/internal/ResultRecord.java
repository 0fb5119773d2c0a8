/*
 * Holds one test result as eight string fields and renders it two ways: getXmlString emits escaped
 * XML elements, and toString emits a colon-and-comma listing that is also written to the debug
 * log. Both outputs use the same key names in the same order. Both also pass the trace path
 * through getTracePathSubString, so only its first 100 characters appear while the stored field
 * keeps the full value. Every field starts as an empty string, so an unset field renders as an
 * empty element or an empty value.
 */
package ntut.csie.jcis.report.core.internal;

import ntut.csie.jcis.report.core.IResultRecord;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResultRecord implements IResultRecord {

	private static final long serialVersionUID = -7442969143529482508L;
	private static final String COMMA_CHAR = ",";
	private static final String COLON_CHAR = ":";
	private static Log log = LogFactory.getLog(ResultRecord.class);

	private String m_builderName = "";
	private String m_packageName = "";
	private String m_className = "";
	private String m_methodName = "";
	private String m_exceptionMessage = "";
	private String m_tracePath = "";
	private String m_happenedTime = "";
	private String m_executedTime = "";

	public void setPackageName(String aPackageName) {
		m_packageName = aPackageName;
	}

	public String getPackageName() {
		return m_packageName;
	}

	public void setBuilderName(String aBuilderName) {
		m_builderName = aBuilderName;
	}

	public String getBuilderName() {
		return m_builderName;
	}

	public void setClassName(String aClassName) {
		m_className = aClassName;
	}

	public String getClassName() {
		return m_className;
	}

	public void setMethodName(String aMethodName) {
		m_methodName = aMethodName;
	}

	public String getMethodName() {
		return m_methodName;
	}

	public void setExcpetionMessage(String aExceptionMessage) {
		m_exceptionMessage = aExceptionMessage;
	}

	public String getExceptionMessage() {
		return m_exceptionMessage;
	}

	public void setTracePath(String aTracePath) {
		m_tracePath = aTracePath;
	}

	public String getTracePath() {
		return m_tracePath;
	}

	public void setExecutedTime(String aExecutedTime) {
		m_executedTime = aExecutedTime;
	}

	public String getExecutedTime() {
		return m_executedTime;
	}

	public void setHappendTime(String aHappendedTime) {
		m_happenedTime = aHappendedTime;
	}

	public String getHappendTime() {
		return m_happenedTime;
	}

	/**
	 * Produces a run of sibling elements with no enclosing root element, so the caller must supply
	 * the wrapper. The values are escaped as XML text.
	 */
	public String getXmlString() {
		StringBuffer theSB = new StringBuffer();
		// The tag names happenTime, executeTime and exceptionMsg differ from the getter names but
		// match the keys TestNewshawk reads from INews. For example, a class name A<B> gives
		// <className>A&lt;B&gt;</className>.
		theSB.append(addStartAngle("builderName") + StringEscapeUtils.escapeXml(getBuilderName()) + addEndAngle("builderName"));
		theSB.append(addStartAngle("packageName") + StringEscapeUtils.escapeXml(getPackageName()) + addEndAngle("packageName"));
		theSB.append(addStartAngle("className") + StringEscapeUtils.escapeXml(getClassName()) + addEndAngle("className"));
		theSB.append(addStartAngle("methodName") + StringEscapeUtils.escapeXml(getMethodName()) + addEndAngle("methodName"));
		theSB.append(addStartAngle("happenTime") + StringEscapeUtils.escapeXml(getHappendTime()) + addEndAngle("happenTime"));
		theSB.append(addStartAngle("executeTime") + StringEscapeUtils.escapeXml(getExecutedTime()) + addEndAngle("executeTime"));
		theSB.append(addStartAngle("exceptionMsg") + StringEscapeUtils.escapeXml(getExceptionMessage()) + addEndAngle("exceptionMsg"));
		// Truncation happens before escaping, so the emitted text can exceed 100 characters: a
		// 100-character path containing one & grows to 104 characters once the & becomes &amp;.
		theSB.append(addStartAngle("tracePath") + StringEscapeUtils.escapeXml(getTracePathSubString()) + addEndAngle("tracePath"));
		return theSB.toString();
	}

	/**
	 * getTracePathSubString
	 * 
	 * If TracePath is more than MAX_LENGTH characters, then use substring to
	 * reduce the size.
	 * 
	 * @return the string that has at most 100 characters
	 */
	private String getTracePathSubString() {
		final int MAX_LENGTH = 100;
		String path = getTracePath();
		// Requires a non-null trace path, since length() is called on it; the field's default is
		// the empty string.
		int length = path.length();
		// Example: a 250-character path keeps characters 0 to 99, and a 40-character path is
		// returned whole.
		if (length > MAX_LENGTH) {
			path = path.substring(0, MAX_LENGTH);
		} else {
			path = path.substring(0, length);
		}
		return path;
	}

	public String toString() {
		StringBuffer theSB = new StringBuffer();
		// Values are not escaped here, and every pair, the last one included, ends with a comma,
		// e.g. builderName:b1,packageName:p,...
		theSB.append("builderName" + COLON_CHAR + getBuilderName() + COMMA_CHAR);
		theSB.append("packageName" + COLON_CHAR + getPackageName() + COMMA_CHAR);
		theSB.append("className" + COLON_CHAR + getClassName() + COMMA_CHAR);
		theSB.append("methodName" + COLON_CHAR + getMethodName() + COMMA_CHAR);
		theSB.append("happenTime" + COLON_CHAR + getHappendTime() + COMMA_CHAR);
		theSB.append("executeTime" + COLON_CHAR + getExecutedTime() + COMMA_CHAR);
		theSB.append("exceptionMsg" + COLON_CHAR + getExceptionMessage() + COMMA_CHAR);	
		theSB.append("tracePath" + COLON_CHAR + getTracePathSubString() + COMMA_CHAR);
		String returnString = theSB.toString();
		log.debug(returnString);
		return returnString;
	}

	/**
	 * Uses the tag name as is without escaping; only fixed literal names are passed in.
	 */
	private String addStartAngle(String aStr) {
		return "<" + aStr + ">";
	}

	private String addEndAngle(String aStr) {
		return "</" + aStr + ">";
	}

}
