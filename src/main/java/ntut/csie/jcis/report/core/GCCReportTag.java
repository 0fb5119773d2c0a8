/*
 * String constants naming message kinds (good, bad, error, warning, make) and message parts such
 * as class name and body.
 */
package ntut.csie.jcis.report.core;

public interface GCCReportTag {

	String GOODMESSAGE = "GoodMessage";

	String BADMESSAGE = "BadMessage";

	String ERRORMESSAGE = "ErrorMessage";

	String WARNINGMESSAGE = "WarningMessage";

	String CLASSNAME = "ClassName";

	String MESSAGEBODY = "MessageBody";

	String MAKEMESSAGE = "MakeMessage";

	String MESSAGE = "Message";

	String INFORMATION = "Information";

}
