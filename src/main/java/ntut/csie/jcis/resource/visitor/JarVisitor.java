/*
 * Collects every file with the .jar extension seen during a traversal and returns them from
 * getFilters as an array in visit order. Kept files answer false to visit; everything else answers
 * true.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

public class JarVisitor implements IResourceVisitor {
	private ArrayList<IResource> fileList = null;

	public JarVisitor() {		
		fileList = new ArrayList<IResource>();		
	}

	public boolean visit(IResource resource) {
		if (resource.getType() == IResource.FILE) {
			IFile file = (IFile) resource;
			if(file.getFileExtension().equals(".jar")){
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
