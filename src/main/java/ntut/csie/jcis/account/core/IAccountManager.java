/*
 * Contract for the store of accounts, groups, roles and permissions: lookups and edits by ID or
 * name, a logon check, and refresh and save hooks. Accounts and groups are both actors, so
 * getActorList covers both, and role lists can be set for either. The update methods take IDs and
 * names, not objects, so callers don't need references to the stored items.
 */
package ntut.csie.jcis.account.core;

import java.util.List;

public interface IAccountManager {
	public IAccount getGuest();
	
	/**
	 * In the shown implementations, an unknown ID throws LogonException(false, false), and a
	 * disabled account or a wrong password throws LogonException(true, false).
	 */
	public void confirmAccount(String id,String password)throws LogonException ;

	public void referesh();
	public void save();	
	
	
	public  List<IActor> getAccountList();

	public IAccount getAccount(String id);

	public void addAccount(IAccount acc);

	public void removeAccount(String id);

	public  boolean isAccountExist(String id);
	public  boolean isActorExist(String id);

	/**
	 * In the shown implementation, pwdChanged true hashes newPassword, and false stores it as it
	 * is, so the caller passes the stored digest back.
	 */
	public void updateAccountData(String id, String newName, String newPassword, String email, String enable, boolean pwdChanged);
	
	/**
	 * In the shown implementation, the list replaces the account's roles: it is taken out of every
	 * role first, then added to the roles listed.
	 */
	public void updateAccountRoles(String id, List<String> roles);

	public void updateActorRoles(String id, List<String> roles);
	
	public List<IActor> getActorList();

	public void addGroup(IGroup group);

	public void removeGroup(String id);

	public void addGroupMember(String id, IActor Actor);

	public void removeGroupMember(String id, IActor Actor);

	
	public  List<IActor> getGroupList();
	
	public IGroup getGroup(String id);

	public void updateGroupData(String id, String name);

	public  IActor[] getGroupMembers(String id);
		
	public void removePermission(String name);
		
	public void addPermission(IPermission perm);
	
	public  List<IPermission> getPermissionList();
				
	public IPermission getPermission(String name) ;

	
	public  IPermission getPermission(String resource, String operation);
		
	public void updatePermission(String permissionName, String operationName, String resourceName, String originalPermissionName);

	public void updateRoleParent(String roleId, List<String> parentRoleIds);
	
	public void updateRoleChild(String roleId, List<String> childRoleIds);

	public void updateRolePermission(String roleId, List<String> permissionNames);

	public void updateRole(String id,String name );
	
	public void addRole(IRole role);
	
	public void removeRole(String id);
	
	public IRole getRole(String id);
	
	public List<IRole> getRoleList();
	
}
