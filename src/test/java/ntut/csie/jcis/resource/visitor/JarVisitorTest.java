package ntut.csie.jcis.resource.visitor;

import junit.framework.TestCase;

import ntut.csie.jcis.resource.core.IProject;
import ntut.csie.jcis.resource.core.IResource;
import ntut.csie.jcis.resource.core.IWorkspace;
import ntut.csie.jcis.resource.core.IWorkspaceRoot;
import ntut.csie.jcis.resource.core.internal.Workspace;

public class JarVisitorTest extends TestCase {
	private IWorkspace workspace = null;
	private IWorkspaceRoot workspaceRoot = null;
	
	final private String workspaceLocation = "TestData/TestWorkSpace";
	/**
	 * The .jar files are looked for under this project of the test workspace.
	 */
	private final String projectName="TestProject";
	private JarVisitor visitor=null;
	protected void setUp() throws Exception {
		super.setUp();
		this.workspace = new Workspace(this.workspaceLocation);
		this.workspaceRoot = workspace.getRoot();
		// Fresh per test so results from earlier runs cannot pile up in the list.
		this.visitor=new JarVisitor();
	}
	protected void tearDown() throws Exception {
		super.tearDown();
	}
	
	/**
	 * Runs JarVisitor over TestProject and expects exactly test1.jar and test2.jar.
	 */
	public void testVisit() {	
		IProject project=this.workspaceRoot.getProject(projectName);
		project.accept(visitor);
		IResource[] resources=visitor.getFilters();
		String[] folderName={"test1.jar","test2.jar"};
		
		// Checked before the loop so that folderName[i] cannot run past its two entries.
		assertEquals(resources.length , 2);
		for(int i=0;i<resources.length;i++){
			// Names are compared by position, so this also fixes the order: test1.jar must be
			// visited before test2.jar.
			assertEquals(resources[i].getName(),folderName[i]);
		}		
	}

}
