package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

/**
 * Collects every folder reached during traversal. Files answer false and are never collected.
 */
public class FolderVisitor implements IResourceVisitor {
	private ArrayList<IResource> fileList = null;

	public FolderVisitor() {		
		fileList = new ArrayList<IResource>();		
	}

	public boolean visit(IResource resource) {
		// type 0: file, type 2: folder
		if (resource.getType() == 0) {
			return false;
		}		
		// Types other than 0 and 2 answer true without being collected.
		if(resource.getType() == 2){
			fileList.add(resource);
		}
		return true;
	}

	public IResource[] getFilters() {		
		return fileList.toArray(new IResource[fileList.size()]);
	}
}
