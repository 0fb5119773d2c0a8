/*
 * Stand-in for the outside library agile.exception, which no registry serves: the robustness
 * annotation that HttpUtil carries. Written from its callers only.
 */
package agile.exception;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The robustness levels a method declares.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Robustness {
	RL[] value();
}
