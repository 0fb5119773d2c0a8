/*
 * Collects every file with the extension .cpp, .c, .h or .java met during a resource traversal and
 * returns them from getFilters as an array, in the order they were visited. Matched files answer
 * false to visit; folders and all other files answer true.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

public class CCPPHVisitor implements IResourceVisitor {
	private ArrayList<IFile> fileList = null;

	public CCPPHVisitor() {
		fileList = new ArrayList<IFile>();
	}

	public boolean visit(IResource resource) {
		if (resource.getType() == IResource.FILE) {
			IFile file = (IFile) resource;
			// Extensions are compared with their leading dot, as getFileExtension returns them
			// here, and each equals call fetches the extension again.
			if (file.getFileExtension().equals(".cpp")
					|| file.getFileExtension().equals(".c")
					|| file.getFileExtension().equals(".h")
					|| file.getFileExtension().equals(".java")) {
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
