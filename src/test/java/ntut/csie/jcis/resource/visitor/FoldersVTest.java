/*
 * Runs FoldersV over TestProject and expects exactly three kept folders: build, lib and test3.
 * Each name is checked with MatchUtil.contain against the expected list, so their order does not
 * matter.
 */
package ntut.csie.jcis.resource.visitor;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.internal.Workspace;
import ntut.csie.jcis.test.util.MatchUtil;

public class FoldersVTest extends TestCase {
	private IWorkspace workspace = null;
	private IWorkspaceRoot workspaceRoot = null;
	
	final private String workspaceLocation = "TestData/TestWorkSpace";
	private final String projectName="TestProject";
	private FoldersV visitor=null;
	
	protected void setUp() throws Exception {
		super.setUp();
		this.workspace = new Workspace(this.workspaceLocation);
		this.workspaceRoot = workspace.getRoot();
		// A new visitor per test, since its list keeps growing across accept calls.
		this.visitor=new FoldersV();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}
			
	public void testVisit() {		
		IProject project=workspaceRoot.getProject(projectName);
		// Besides collecting, FoldersV prints each visited path and folder details to standard
		// output during this call.
		project.accept(visitor);
		IResource[] resources=visitor.getFilters();
		String[] folderName={"build","lib","test3"};
		
		assertEquals(resources.length,3);
		for(int i=0;i<resources.length;i++){
			String matchName=resources[i].getName();
			assertTrue(MatchUtil.contain(folderName,matchName));
		}		
	}
}
