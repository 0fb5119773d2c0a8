package ntut.csie.jcis.account.core;

import java.io.Serializable;

/**
 * A role holds actors and permissions. Permissions flow from a role to its children, and the
 * actors of a child role are actors of its parents too.
 */
public interface IRole extends Serializable {
	public void addActor(IActor actor);

	public void addChildrenRole(IRole role);

	public void addParentRole(IRole role);

	public void addPermission(IPermission permission);

	public boolean checkPermission(IPermission permission);

	public boolean checkPermission(String permissionName);

	public boolean checkPermission(String resourceName, String operation);

	public boolean existAccount(String accountID);

	public boolean existActor(IActor actor);

	public IAccount[] getAccounts();

	public IActor[] getActors();

	public IRole[] getChildrenRoles();

	public IRole[] getParentRoles();

	public IPermission[] getPermisions();

	public String getRoleId();

	public String getRoleName();

	public void setRoleName(String name);

	public void removeActor(String actorId);

	public void removeParentRole(IRole role);

	public void removeChildrenRole(IRole role);

	public void removePermission(IPermission permission);

	public void removePermission(String resourceName, String operation);

	public void removePermission(String permissionName);

	public void removeAllParentRoles();

	public void removeAllChildrenRoles();
}
