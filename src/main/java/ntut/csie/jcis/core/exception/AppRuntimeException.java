package ntut.csie.jcis.core.exception;

/**
 * The unchecked base of the application's exceptions, such as a failed backup or report.
 */
public class AppRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public AppRuntimeException() {
		super();
	}

	public AppRuntimeException(String aMessage) {
		super(aMessage);
	}

	public AppRuntimeException(Throwable aCause) {
		super(aCause);
	}

	public AppRuntimeException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
