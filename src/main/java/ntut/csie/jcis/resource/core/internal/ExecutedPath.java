/*
 * Filters directory entries against a list of paths: an entry is kept when some path begins with
 * it as a whole segment, and for a kept folder the paths are trimmed by one segment to filter the
 * next level down. An empty list keeps everything.
 */
package ntut.csie.jcis.resource.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.resource.core.IPath;

public class ExecutedPath {
	private List<IPath> _executedPath = new ArrayList<IPath>();

	public ExecutedPath(List<IPath> executedPath) {
		_executedPath = executedPath;
	}

	public List<String> getSubValidPath(String fileName) {
		List<String> subValidPath = new ArrayList<String>();
		Iterator<IPath> iter = _executedPath.iterator();
		while(iter.hasNext()) {
			String path = iter.next().getPathString();
			if( startsWith(fileName, path) ) {
				path = reduce(path);
				if(path.isEmpty())
					continue;
				subValidPath.add(path);
			}
		}
		return subValidPath;
	}

	
	/**
	 * Wraps both in slashes to compare whole segments: "src" matches "src/main" because
	 * "/src/main/" begins with "/src/", but "sr" does not.
	 */
	private boolean startsWith(String fileName, String path) {
		if( !path.startsWith("/") )
			path = "/" + path;
		if( !path.endsWith("/") )
			path =  path + "/";
		fileName = "/" + fileName + "/";
		return path.startsWith(fileName);
	}

	/**
	 * Drops the first segment: "src/main/java" gives "main/java", while "src" or "src/" gives an
	 * empty string, which getSubValidPath discards.
	 */
	private String reduce(String path) {
		if( path.startsWith("/"))
			path = path.substring(1);
		int separatorIndex = path.indexOf('/');
		if( (path.length() == separatorIndex+1) || separatorIndex == -1)
			path = "";
		else
			path = path.substring(separatorIndex+1);
		return path;
	}

	public boolean isValid(String fileName) {
		if( (_executedPath == null) || (_executedPath.size() == 0))
			return true;
		Iterator<IPath> iter = _executedPath.iterator();
		while (iter.hasNext()) {
			String exePath = iter.next().getPathString();
			if (this.startsWith(fileName, exePath))
				return true;
		}
		return false;
	}
}
