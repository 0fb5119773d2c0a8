package ntut.csie.jcis.project.core;

import java.io.Serializable;
import java.util.Date;

import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.resource.core.IProject;

/**
 * Links an actor to a project with a create date and roles. This interface lets roles be added but
 * never removed.
 */
public interface IParticipant extends Serializable {

	/** @return which actor of this participant */
	public IActor getActor();

	/** @return which project of this participant */
	public IProject getProject();

	/** @param project of this participant */
	public void setProject(IProject project);

	/** @return create date of this participant */
	public Date getCreateDate();

	/** @return which roles of this participant */
	public IRole[] getRoles();

	/** add a new role of this participant */
	public void addRole(IRole role);

}
