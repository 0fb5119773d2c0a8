/*
 * Collects every file whose extension equals .java during a traversal and returns them from
 * getFilters as an array, in the order visited. Kept files answer false; folders and other files
 * answer true.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

public class JavaVisitor implements IResourceVisitor {
	private ArrayList<IResource> fileList = null;

	public JavaVisitor() {		
		fileList = new ArrayList<IResource>();		
	}

	public boolean visit(IResource resource) {
		if (resource.getType() == IResource.FILE) {
			IFile file = (IFile) resource;
			String fileExt=file.getFileExtension();
			if(fileExt.equals(".java")){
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
