package ntut.csie.jcis.core.util;

/**
 * Writes trace lines to standard output.
 */
public final class SystemOut {

	private SystemOut() {
	}

	public static void println(String line) {
		System.out.println(line);
	}
}
