/*
 * Keeps only folders that have no sub-folder among their direct members, and prints each visited
 * path, plus each folder's name and member count, to standard output. Files answer false. A folder
 * with a sub-folder answers false and is not kept. A leaf folder is kept and answers true.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.resource.core.IContainer;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

public class FoldersV implements IResourceVisitor {
	private ArrayList<IResource> fileList = null;

	public FoldersV() {		
		fileList = new ArrayList<IResource>();		
	}
	

	public boolean visit(IResource resource) {
		System.out.println(resource.getFullPath().toString());
		if (resource.getType() == IResource.FILE) {
							
			return false;
		}		
		if(resource.getType() == IResource.FOLDER){
			// only collect folders that contain no sub-folders
		 	IContainer container= (IContainer)resource;
			IResource[] members = container.members();
			System.out.println("----------------");
			System.out.println(resource.getName());
			System.out.println(members.length);
			System.out.println("----------------");
			// One FOLDER member is enough to reject the folder. File members do not count, so a
			// folder that holds only files, or no members at all, is kept.
			for(int i=0;i<members.length;i++){
				if(members[i].getType() == IResource.FOLDER){
					return false;
				}
			}
			fileList.add(resource);
			return true;
		}
		return true;
	}

	public IResource[] getFilters() {		
		return fileList.toArray(new IResource[fileList.size()]);
	}
}
