package ntut.csie.jcis.core.exception;

/**
 * Raised by PrefsUtil when a preference file cannot be read.
 */
public class PrefsUtilException extends Exception {
	private static final long serialVersionUID = 1L;

	public PrefsUtilException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
