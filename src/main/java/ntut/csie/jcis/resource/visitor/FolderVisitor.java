/*
 * Collects each resource of type FOLDER met during a traversal and returns the folders from
 * getFilters as an array, in the order they were visited. Files answer false; everything else
 * answers true.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

public class FolderVisitor implements IResourceVisitor {
	private ArrayList<IResource> fileList = null;

	public FolderVisitor() {		
		fileList = new ArrayList<IResource>();		
	}

	public boolean visit(IResource resource) {
		if (resource.getType() == IResource.FILE) {
			return false;
		}		
		// Types other than FILE and FOLDER answer true without being collected.
		if(resource.getType() == IResource.FOLDER){
			fileList.add(resource);
		}
		return true;
	}

	public IResource[] getFilters() {		
		return fileList.toArray(new IResource[fileList.size()]);
	}
}
