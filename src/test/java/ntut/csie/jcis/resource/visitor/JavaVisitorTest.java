/*
 * Runs JavaVisitor over TestProject and checks that it collects exactly Compute.java,
 * ComputeTest.java and HelloWorld.java. These match the three .class files that ClassVisitorTest
 * expects from the same project.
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

public class JavaVisitorTest extends TestCase {
	JavaVisitor _testJavaVisitor = null;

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

		// A new visitor per test, because collected files accumulate across accept calls.
		_testJavaVisitor = new JavaVisitor();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testVisit() {
		this.project.accept(_testJavaVisitor);

		IResource[] _resource = _testJavaVisitor.getFilters();
		// Together with the three lookups below, a count of 3 means the list holds exactly these
		// names, each once.
		assertTrue(_resource.length == 3);

		List<String> _resourceNameList = new ArrayList<String>();
		for (int i = 0; i < _resource.length; i++) {
			_resourceNameList.add(_resource[i].getName());
		}
		String[] check_Resource_Name = { "Compute.java", "ComputeTest.java",
				"HelloWorld.java" };
		for (String name : check_Resource_Name) {
			// indexOf gives -1 for a missing name. Boxed, -1 comes from Integer's cache, so the
			// reference comparison catches it.
			assertNotSame(_resourceNameList.indexOf(name), -1);
		}
	}

}
