package ntut.csie.jcis.report.core;

import ntut.csie.jcis.core.exception.AppRuntimeException;

/**
 * When test report processing fails (write, read, or assemble), then will
 * throw the exception.
 * 
 */
public class ReportException extends AppRuntimeException {
	/**
	 * A fixed serial id keeps serialized instances readable while the class changes.
	 */
	private static final long serialVersionUID = -5156901185504126238L;

	public ReportException() {
		super();
	}

	/**
	 * @param e
	 *            the root exception
	 */
	public ReportException(Throwable e) {
		// Passes the root cause on to the parent constructor.
		super(e);
	}

}
