/*
 * Collects the .cpp and .c files met during a traversal and returns them from getFilters as an
 * array. A resource whose path matches a pattern given to setFilters is left out. setFilters must
 * be called before accept for that exclusion to apply, because the matcher stays null until then.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.core.util.FilePatternMatcher;
import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

public class CCPPVisitor implements IResourceVisitor{
	private ArrayList<IFile> fileList = null;
	private FilePatternMatcher filters=null;
	private String projectName="";
	public CCPPVisitor(){
		fileList = new ArrayList<IFile>();
	}
 	/**
 	 * Each call builds a new matcher that replaces the previous one, so only the last pattern
 	 * applies.
 	 */
 	public void setFilters(String pattern,String ProjectName){	
		filters=new FilePatternMatcher(pattern);
		this.projectName=ProjectName;	
 	}
	
	public boolean visit(IResource resource) {
		// resources matching the filter pattern are skipped entirely
		if(filters!=null){
			// The pattern is tested against getPath() before the type check, so a matching folder
			// is refused as well as a matching file.
			String path=resource.getPath().toString();
			if(filters.matches(path)){
				return false;
			}
		}
		if (resource.getType() == IResource.FILE) {
			IFile file = (IFile) resource;
			if (file.getFileExtension().equals(".cpp")
					|  file.getFileExtension().equals(".c")) {
				fileList.add(file);
				return false;
			}
		}
		return true;
	}

	public IResource[] getFilters() {
		return fileList.toArray(new IResource[fileList.size()]);
	}
}
