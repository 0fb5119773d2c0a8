/*
 * Sorts the files met during a traversal into two lists by comparing each file's extension with
 * two configurable values, one for project files and one for solution files. The lists are read
 * back through getProjectFilters and getSolutionFilters. setExtensionName must be called before
 * accept so the comparisons use the intended extensions.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;

import ntut.csie.jcis.resource.core.IFile;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IResourceVisitor;

public class VCVisitor implements IResourceVisitor {
	private ArrayList<IResource> project_fileList = null;
	private ArrayList<IResource> solution_fileList = null;
	private String m_Project_Extension_Name = "";
	private String m_Solution_Extension_Name = "";

	/**
	 * Both values are compared with equals against getFileExtension, so they need the same form,
	 * leading dot included, as literals such as ".cpp" in the other visitors.
	 */
	public void setExtensionName(String ProjectExtensionName, String SolutionExtensionName) {
		this.m_Project_Extension_Name = ProjectExtensionName;
		this.m_Solution_Extension_Name = SolutionExtensionName;
	}

	public VCVisitor() {
		project_fileList = new ArrayList<IResource>();
		solution_fileList = new ArrayList<IResource>();
	}

	public boolean visit(IResource resource) {
		if (resource.getType() == IResource.FILE) {
			IFile file = (IFile) resource;
			String FileExtension = file.getFileExtension();
			// The project extension is tested first. If both values are the same, every match goes
			// to the project list and none to the solution list.
			if (FileExtension.equals(m_Project_Extension_Name)) {
				project_fileList.add(file);
				return false;
			} else if (FileExtension.equals(m_Solution_Extension_Name)) {
				solution_fileList.add(file);
				return false;
			}
		}
		return true;
	}

	public IResource[] getProjectFilters() {
		return project_fileList.toArray(new IResource[project_fileList.size()]);
	}

	public IResource[] getSolutionFilters() {
		return solution_fileList.toArray(new IResource[solution_fileList.size()]);
	}
	
	public IResource[] getFilters() {
		return null;
	}
}
