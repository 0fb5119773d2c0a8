/*
 * Stand-in for the outside library agile.exception, which no registry serves: the robustness
 * level annotation that HttpUtil carries. Written from its callers only.
 */
package agile.exception;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One robustness level and the exception it covers.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RL {
	int level();

	Class<? extends Throwable> exception();
}
