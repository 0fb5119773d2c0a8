/*
 * Runs FolderVisitor over TestProject and expects twelve collected folders, none of them named
 * _metadata or Builder.
 */
package ntut.csie.jcis.resource.visitor;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.internal.Workspace;

public class FolderVisitorTest extends TestCase {
	private IWorkspace workspace = null;
	private IWorkspaceRoot workspaceRoot = null;
	
	final private String workspaceLocation = "TestData/TestWorkSpace";
	private final String projectName="TestProject";
	private FolderVisitor visitor=null;
	protected void setUp() throws Exception {
		super.setUp();
		this.workspace = new Workspace(this.workspaceLocation);
		this.workspaceRoot = workspace.getRoot();
		// Fresh per test, since the visitor's list only grows.
		this.visitor=new FolderVisitor();
	}
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	public void testVisit() {	
		IProject project=this.workspaceRoot.getProject(projectName);
		project.accept(visitor);
		IResource[] resources=visitor.getFilters();
		assertEquals(resources.length , 12);
		for(int i=0;i<resources.length;i++){
			// These checks only test that the two names are absent; which twelve folders were
			// found is not checked.
			assertFalse(resources[i].getName().equals("_metadata"));
			assertFalse(resources[i].getName().equals("Builder"));
		}	

	}

}
