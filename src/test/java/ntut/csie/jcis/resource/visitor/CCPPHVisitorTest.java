/*
 * Runs CCPPHVisitor over the testQt project of the test workspace. It checks both how many files
 * were collected and that each expected source and header name is among them.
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

public class CCPPHVisitorTest extends TestCase {
	CCPPHVisitor _testCCPPHVisitor = null;

	private IWorkspace workspace = null;
	private IWorkspaceRoot workspaceRoot = null;
	private IProject project = null;
	final private String workspaceLocation = "TestData/TestWorkSpace";
	final String projectName = "testQt";

	protected void setUp() throws Exception {
		super.setUp();
		this.workspace = new Workspace(this.workspaceLocation);
		this.workspaceRoot = workspace.getRoot();
		this.project = this.workspaceRoot.getProject("testQt");

		// Each test gets a fresh visitor because its list keeps growing across accept calls.
		_testCCPPHVisitor = new CCPPHVisitor();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testVisit() {
		this.project.accept(_testCCPPHVisitor);

		IResource[] _resource = _testCCPPHVisitor.getFilters();
		// 19 is 10 .cpp files plus 9 .h files, since main.cpp has no header. All 19 expected names
		// are .cpp or .h, so passing both checks leaves no room for a .c or .java file.
		assertTrue(_resource.length == 19);

		List<String> _resourceNameList = new ArrayList<String>();
		for (int i = 0; i < _resource.length; i++) {
			_resourceNameList.add(_resource[i].getName());
		}
		String[] check_Resource_Name = { "date.cpp", "date.h", "FileHandler.cpp",
				"FileHandler.h", "main.cpp", "ProjectManager.cpp",
				"ProjectManager.h", "resource.cpp", "resource.h", "tasks.cpp",
				"tasks.h", "FileHandlerTestCase.cpp", "FileHandlerTestCase.h",
				"ProjectManagerTestCase.cpp", "ProjectManagerTestCase.h",
				"ResourceTestCase.cpp", "ResourceTestCase.h",
				"TasksTestCase.cpp", "TasksTestCase.h" };
		for (String name : check_Resource_Name) {
			// Both ints are boxed. Values from -128 to 127 come from Integer's cache, so a missing
			// name (-1) yields the same object as -1 and assertNotSame fails.
			assertNotSame(_resourceNameList.indexOf(name), -1);
		}
	}

}
