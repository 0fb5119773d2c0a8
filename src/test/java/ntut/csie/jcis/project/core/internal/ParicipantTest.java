/*
 * Checks that Participant keeps the actor, project and roles it is given and leaves the creation
 * date unset.
 */
package ntut.csie.jcis.project.core.internal;

import junit.framework.TestCase;

import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.project.core.IParticipant;
import ntut.csie.jcis.resource.core.IProject;

import org.easymock.EasyMock;
import org.easymock.IMocksControl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Extends JUnit 3 TestCase, so setUp and tearDown run through their overrides and test runs
 * because its name starts with "test"; the JUnit 4 annotations are not needed for that.
 */
public class ParicipantTest extends TestCase{
	IRole _role = null;
	IActor _actor = null;
	IProject _project = null;
	
	IParticipant _participant = null;

	@Override
	@Before
	public void setUp(){
        // The mocks are never switched to replay or verified; Participant only stores them, so any
        // non-null objects would do.
        IMocksControl m_control = EasyMock.createControl();
        _role = m_control.createMock(IRole.class);
        _actor = m_control.createMock(IActor.class);
        _project = m_control.createMock(IProject.class);
		_participant = new Participant(_actor);
	}


	
	@Override
	@After
	public void tearDown(){
		_role = null;
		_actor = null;
		_project = null;	
		
		_participant = null;
	}	
	
	@Test
	public void test()
	{
		_participant.addRole(_role);
		assertTrue(_participant.getRoles().length == 1);
		
		_participant.setProject(_project);
		assertNotNull(_participant.getProject());
		assertNotNull(_participant.getActor());
		// Participant never assigns a creation date, so null is expected.
		assertNull(_participant.getCreateDate());
	}
}
