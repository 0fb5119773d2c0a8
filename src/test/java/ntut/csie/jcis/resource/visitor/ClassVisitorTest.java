/*
 * Runs ClassVisitor over TestProject and checks that it collects exactly three .class files:
 * Compute, ComputeTest and HelloWorld.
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

public class ClassVisitorTest extends TestCase {
	ClassVisitor _testClassVisitor = null;

	private IWorkspace workspace = null;
	private IWorkspaceRoot workspaceRoot = null;
	private IProject project = null;
	final private String workspaceLocation = "TestData/TestWorkSpace";
	final String projectName = "TestProject";

	protected void setUp() throws Exception {
		super.setUp();
		this.workspace = new Workspace(this.workspaceLocation);
		this.workspaceRoot = workspace.getRoot();
		this.project = this.workspaceRoot.getProject("TestProject");

		// A new visitor per test, because the collected list is never cleared between accept
		// calls.
		_testClassVisitor = new ClassVisitor();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testVisit() {
		this.project.accept(_testClassVisitor);

		IResource[] _resource = _testClassVisitor.getFilters();
		// assertTrue on a comparison reports only that the count was not 3, not the actual length.
		assertTrue(_resource.length == 3);

		List<String> _resourceNameList = new ArrayList<String>();
		for (int i = 0; i < _resource.length; i++) {
			_resourceNameList.add(_resource[i].getName());
		}
		String[] check_Resource_Name = { "Compute.class", "ComputeTest.class",
				"HelloWorld.class" };
		for (String name : check_Resource_Name) {
			// assertNotSame compares the boxed ints by reference. -1 and small indexes come from
			// Integer's cache, so a missing name boxes to the same object as -1 and the check
			// fails.
			assertNotSame(_resourceNameList.indexOf(name), -1);
		}
	}

}
