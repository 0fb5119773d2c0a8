package ntut.csie.jcis.core.util;

import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;

/**
 * Matches resource paths against a glob pattern: '*' matches within one folder, '**' across
 * folders, '?' one character and {a,b} either choice. For example "**&#47;test/**" matches
 * "ws/proj/test/a.cpp".
 */
public class FilePatternMatcher {
	private PathMatcher m_matcher = null;

	public FilePatternMatcher(String pattern) {
		m_matcher = FileSystems.getDefault().getPathMatcher("glob:" + pattern);
	}

	/**
	 * @param path -- a path with '/' separators
	 * @return true when the whole path matches the pattern
	 */
	public boolean matches(String path) {
		return m_matcher.matches(Paths.get(path));
	}
}
