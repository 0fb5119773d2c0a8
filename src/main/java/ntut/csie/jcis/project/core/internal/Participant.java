/*
 * Links one actor to a project and a growing list of roles. The actor is fixed by the constructor,
 * the project is set afterwards, and roles accumulate through addRole.
 */
package ntut.csie.jcis.project.core.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.project.core.IParticipant;
import ntut.csie.jcis.resource.core.IProject;

public class Participant implements IParticipant {
	
	private static final long serialVersionUID = 7174939900351169406L;
	private IActor m_actor = null;
	private IProject m_project = null;
	/**
	 * Nothing in this class assigns the date, so getCreateDate returns null.
	 */
	private Date m_date = null;
	/**
	 * Roles keep insertion order and duplicates, so adding the same role twice gives two entries.
	 */
	private List<IRole> m_roleList = new ArrayList<IRole>();

	public Participant(IActor actor){
		m_actor = actor;
	}
	
	@Override
	public IActor getActor() {
		return m_actor;
	}

	@Override
	public IProject getProject() {
		return m_project;
	}

	@Override
	public Date getCreateDate() {
		return m_date;
	}

	@Override
	public IRole[] getRoles() {
		// Copies the list into a new array, so changing the returned array does not change the
		// participant's roles.
		IRole[] roles = m_roleList.toArray(new IRole[0]);
		return roles;
	}

	@Override
	public void addRole(IRole role) {
		m_roleList.add(role);
	}

	@Override
	public void setProject(IProject project){
		this.m_project = project;
	}


}
