/*
 * Checks that a VCVisitor, given a project-file and a solution-file extension, collects exactly
 * one file of each kind when it walks one workspace project. setUp opens a Workspace over the test
 * data folder, looks the project up by name and creates the visitor. The test then passes the
 * visitor to the project's accept and reads the collected project and solution resources by name.
 */
package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.internal.Workspace;

public class VCVisitorTest extends TestCase {
	VCVisitor _testVCVisitor = null;
	private IWorkspace workspace = null;
	private IWorkspaceRoot workspaceRoot = null;
	private IProject project = null;
	private final String workspaceLocation = "TestData/TestWorkSpace";
	final String projectName = "testVC7Vistor";
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		/* 設定Workspace */
		this.workspace = new Workspace("TestData/TestWorkSpace");
		this.workspaceRoot = workspace.getRoot();
		this.project = workspaceRoot.getProject(projectName);
		/* VCVisitor */
		this._testVCVisitor = new VCVisitor();
		this._testVCVisitor.setExtensionName(".vcproj", ".sln");
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testVCVisit() {
		// The visitor is filled during this walk, so the getters below must be read after accept
		// has run.
		project.accept(_testVCVisitor);

		// test ProjectFilter
		IResource[] _resource_projectFilter = _testVCVisitor.getProjectFilters();
		// Exactly one project file must be found; none or a duplicate fails here.
		assertTrue(_resource_projectFilter.length == 1);
		
		// get vcproj resource name
		List<String> _resourceNameList_Proj = new ArrayList<String>();
		for (int i = 0; i < _resource_projectFilter.length; i++) {
			_resourceNameList_Proj.add(_resource_projectFilter[i].getName());
		}
		
		// check right project filter
		String[] check_Resource_Name_Proj = { "testVC7Vistor.vcproj" };
		for (String name : check_Resource_Name_Proj) {
			// indexOf gives -1 when the expected file name was not collected.
			assertNotSame(_resourceNameList_Proj.indexOf(name), -1);
		}
		
		// test slnFilter
		IResource[] _resource_slnFilter = _testVCVisitor.getSolutionFilters();
		// Solution results are checked the same way: one file with the expected name.
		assertTrue(_resource_slnFilter.length == 1);
		
		// get sln resource name
		List<String> _resourceNameList_Sln = new ArrayList<String>();
		for (int i = 0; i < _resource_slnFilter.length; i++) {
			_resourceNameList_Sln.add(_resource_slnFilter[i].getName());
		}
		
		// check is right sln filter name.
		String[] check_Resource_Name_Sln = { "testVC7Vistor.sln" };
		for (String name : check_Resource_Name_Sln) {
			assertNotSame(_resourceNameList_Sln.indexOf(name), -1);
		}
	}
}
