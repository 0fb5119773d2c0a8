package ntut.csie.jcis.resource.visitor;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.internal.Workspace;

public class CCPPVisitorTest extends TestCase {
	private IWorkspace workspace = null;
	private IWorkspaceRoot workspaceRoot = null;
	final private String workspaceLocation = "TestData/TestWorkSpace";
	private final String projectName="testQt";
	private CCPPVisitor  visitor=null;
	protected void setUp() throws Exception {
		super.setUp();
		this.workspace = new Workspace(this.workspaceLocation);
		this.workspaceRoot = workspace.getRoot();
		// setUp makes a new visitor for each test, so the pattern set in testVisitWithFilter
		// cannot carry over into testVisit.
		this.visitor=new CCPPVisitor();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testVisit() {
		IProject project=this.workspaceRoot.getProject("testQt");
		project.accept(visitor);
		IResource[] resources=visitor.getFilters();
		// All ten expected hits end in .cpp, so with a count of exactly ten no .c file is
		// collected from testQt.
		assertEquals(resources.length , 10);
		List<String> resourceNameList=new ArrayList<String>();
		for(int i=0;i<resources.length;i++){
			resourceNameList.add(resources[i].getName());
		}
		String[] check_ResourceName= {"date.cpp","FileHandler.cpp","main.cpp","ProjectManager.cpp","resource.cpp","tasks.cpp",
									"FileHandlerTestCase.cpp","ProjectManagerTestCase.cpp","ResourceTestCase.cpp","TasksTestCase.cpp"};
		for(String name:check_ResourceName){
			assertNotSame(resourceNameList.indexOf(name),-1);
		}

	}

	public void testVisitWithFilter() {
		// the test cases in testQt/test are left out
		visitor.setFilters("**/test/**", projectName);
		this.workspaceRoot.getProject(projectName).accept(visitor);
		// 6 is the 10 files of testVisit minus the four *TestCase.cpp files.
		assertEquals(6, visitor.getFilters().length);
	}
}
