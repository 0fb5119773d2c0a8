/*
 * Keeps accounts, groups, roles and permissions in in-memory maps and implements the manager's
 * lookups, updates and logon check on top of them. Accounts and groups are also stored together in
 * an actor map, so adds and removes touch both. Role membership and permission grants live on the
 * IRole objects, so removing an account or a permission walks every role to unlink it. Passwords
 * are compared as lowercase hex MD5 digests from getMd5. save does nothing, and referesh empties
 * every map.
 */
package ntut.csie.jcis.account.core.internal;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.account.core.AccountFactory;
import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IAccountManager;
import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IGroup;
import ntut.csie.jcis.account.core.IPermission;
import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.account.core.LogonException;

public abstract class AbstractAccountManager implements IAccountManager {


	/**
	 * Accounts by ID; each one is also kept in m_actorMap.
	 */
	private Map<String, IActor> m_accountMap = new HashMap<String, IActor>();
	/**
	 * Accounts and groups together by ID, so the two kinds share one set of IDs here.
	 */
	private Map<String, IActor> m_actorMap = new HashMap<String, IActor>();
	private Map<String, IRole> m_roleMap = new HashMap<String, IRole>();
	/**
	 * Groups by ID; values are typed IActor and cast to IGroup when read.
	 */
	private Map<String, IActor> m_groupMap = new HashMap<String, IActor>();
	/**
	 * Permissions keyed by permission name, which addPermission and updatePermission keep as the
	 * key.
	 */
	private Map<String,IPermission>m_permissionMap = new HashMap<String,IPermission>();
	
	/**
	 * Builds a new guest account on every call; the fourth argument, true, is the guest flag.
	 */
	public IAccount getGuest(){
		IAccount guest = new Account("Guest","Guest","Guest",true,false);
		return guest;
	}

	/**
	 * Only accounts in m_accountMap can log on. A null password throws NullPointerException from
	 * getMd5, and stored passwords must already be MD5 hex digests for the comparison to match.
	 */
	public void confirmAccount(String id, String password)
			throws LogonException {
		IAccount account = (IAccount) m_accountMap.get(id);
		if (account == null) {
			throw new LogonException(false, false);
		} else {
			// A disabled account throws the same flags as a wrong password, so callers can't tell
			// the two cases apart; a null enable value counts as enabled.
			if ("false".equalsIgnoreCase(account.getEnable())) {
				throw new LogonException(true, false);
			}

			String pwMD5 = getMd5(password);

			if (!account.getPassword().equals(pwMD5)) {
				throw new LogonException(true, false);
			}

		}
	}

	/**
	 * Returns a new list, so changes to it don't touch the map; its order follows the HashMap and
	 * is unspecified.
	 */
	public List<IActor> getActorList() {
		ArrayList<IActor> list = new ArrayList<IActor>();
		list.addAll(m_actorMap.values());
		return list;
	}
	
	/**
	 * The old maps are swapped for new ones rather than cleared, so lists that were returned
	 * before keep their contents.
	 */
	public void referesh() {

		m_accountMap = new HashMap<String, IActor>();
		m_actorMap = new HashMap<String, IActor>();
		m_roleMap = new HashMap<String, IRole>();
		m_groupMap = new HashMap<String, IActor>();
		m_permissionMap = new HashMap<String, IPermission>();
	}

	public void save() {
	}


	/**
	 * An existing account with the same ID is replaced, and a group with that ID loses its
	 * actor-map entry but stays in m_groupMap.
	 */
	public void addAccount(IAccount account) {
		m_accountMap.put(account.getID(), account);
		m_actorMap.put(account.getID(), account);
	}

	/**
	 * An unknown ID is ignored. Because getAccount can be overridden, a subclass decides which
	 * account object gets edited. Name and email are set even when null.
	 */
	public void updateAccountData(String id, String newName,
			String newPasswd, String newMail, String enable, boolean pwdChanged) {

		IAccount account = getAccount(id);

		if (account == null)
			return;
		
		account.setEmail(newMail);
		
		account.setName(newName);

		if (pwdChanged == true)
			account.setPassword(getMd5(newPasswd));
		else
			account.setPassword(newPasswd);
		
		account.setEnable(enable);
		
	}

	/**
	 * The roles list is a full replacement: an empty list leaves the account in no role, and role
	 * IDs that aren't found are skipped.
	 */
	public void updateAccountRoles(String id, List<String> roles) {
		IAccount account = getAccount(id);
		List<IRole> roleList = getRoleList();

		Iterator<IRole> iter = roleList.iterator();
		while (iter.hasNext()) {
			IRole iterItem = iter.next();
			iterItem.removeActor(id);
		}

		Iterator<String> rolesItor = roles.iterator();
		while (rolesItor.hasNext()) {
			IRole role = getRole(rolesItor.next());
			if (role != null)
				role.addActor(account);
		}




	}
	
	


	/**
	 * Works like updateAccountRoles but looks the ID up in m_actorMap, so it also applies to
	 * groups.
	 */
	public void updateActorRoles(String id, List<String> roles) {
		IActor actor = m_actorMap.get(id);

		List<IRole> roleList = getRoleList();
		
		Iterator<IRole> itor = roleList.iterator();
		while (itor.hasNext()) {
			IRole itorItem = itor.next();
			itorItem.removeActor(id);
		}

		Iterator<String> rolesItor = roles.iterator();
		while (rolesItor.hasNext()) {
			IRole role = getRole(rolesItor.next());
			if (role != null)
				role.addActor(actor);
				
		}
		

	}

	/**
	 * Besides the two maps, the ID is taken out of every group, and out of each role whose
	 * getAccounts lists it.
	 */
	public void removeAccount(String id) {
		m_accountMap.remove(id);
		m_actorMap.remove(id);
		List<IActor> myGroupList = getGroupList();
		Iterator<IActor> myGroupListItor = myGroupList.iterator();
		while (myGroupListItor.hasNext()) {
			IGroup myGroupListItem = (IGroup) myGroupListItor.next();
			myGroupListItem.removeActor(id);
		}

		List<IRole> myRoleList = getRoleList();
		Iterator<IRole> myRoleListItor = myRoleList.iterator();
		while (myRoleListItor.hasNext()){
			IRole myRoleListItem =  myRoleListItor.next();
			IAccount[] myRoleAccounts = myRoleListItem.getAccounts();
			for (int i=0; i<myRoleAccounts.length; i++){
				if (myRoleAccounts[i].getID().equals(id))
					myRoleListItem.removeActor(id);
			}
		}

		
	}

	public boolean isAccountExist(String id) {
		return m_accountMap.containsKey(id);
	}

	public boolean isActorExist(String id) {
		return m_actorMap.containsKey(id);
	}

	/**
	 * The stored actor is cast to IAccount; a missing ID gives null.
	 */
	public IAccount getAccount(String id) {
		IAccount account = (IAccount) m_accountMap.get(id);
		return account;
	}

	public List<IActor> getAccountList() {
		ArrayList<IActor> list = new ArrayList<IActor>();
		list.addAll(m_accountMap.values());
		return list;
	}

	/**
	 * Like addAccount, the group goes into both maps, and an existing entry with the same ID is
	 * replaced.
	 */
	public void addGroup(IGroup group) {
		m_groupMap.put(group.getID(), group);
		m_actorMap.put(group.getID(), group);
	}

	public void updateGroupData(String id, String name) {
		IGroup group = getGroup(id);
		if (group != null) {
			group.setName(name);
		}
	}

	/**
	 * Only the two maps change; groups and roles that hold this group keep their references to it.
	 */
	public void removeGroup(String id) {
		m_groupMap.remove(id);
		m_actorMap.remove(id);
	}

	public IGroup getGroup(String id) {
		IGroup group = (IGroup) m_groupMap.get(id);
		return group;
	}

	/**
	 * Expects an existing group ID; getGroup returns null for an unknown one, and getActors is
	 * then called on null.
	 */
	public IActor[] getGroupMembers(String id) {
		IGroup group = getGroup(id);
		return group.getActors();
	}

	/**
	 * A group ID that isn't found does nothing.
	 */
	public void removeGroupMember(String id, IActor Actor) {
		if (getGroup(id) != null)
			getGroup(id).removeActor(Actor.getID());
	}

	public void addGroupMember(String id, IActor Actor) {
		IGroup group = getGroup(id);
		if (group != null) {
			group.addActor(Actor);
		}
	}

	public List<IActor> getGroupList() {
		ArrayList<IActor> list = new ArrayList<IActor>();
		list.addAll(m_groupMap.values());
		return list;
	}

	
	
	/**
	 * Roles are keyed by getRoleId, and a role with the same ID is replaced.
	 */
	public void addRole(IRole role) {
		m_roleMap.put(role.getRoleId(), role);
	}

	/**
	 * An unknown ID is ignored. The role first drops all its actors, then every other role unlinks
	 * it as parent and child, compared by identity, and only then is it taken out of the map.
	 */
	public void removeRole(String id) {
		IRole role = getRole(id);
		if (role == null)
			return;
		
		IActor[] myActors= role.getActors();
		for (int i=0; i<myActors.length; i++){
			role.removeActor( myActors[i].getID() );
		}
		
		
		List<IRole> roleList = getRoleList();
		Iterator<IRole> iter = roleList.iterator();
		
		while (iter.hasNext()) {
			IRole role_iter = iter.next();
			if ( role == role_iter ) 
				continue;
			
			role_iter.removeChildrenRole(role);
			role_iter.removeParentRole(role);
		}

		m_roleMap.remove(id);
	}

	/**
	 * Expects an existing role ID; an unknown one gives null here.
	 */
	public void updateRole(String id, String name) {
		IRole role = getRole(id);
		role.setRoleName(name);
	}

	
	/**
	 * Adds parents without removing the current ones, so the list adds to the links rather than
	 * replacing them; a parent ID that isn't found is passed on as null.
	 */
	public void updateRoleParent(String roleId, List<String> parentRoleIds) {
		
		IRole role = getRole(roleId);
		if (role == null)
			return;
		

		Iterator<String> parentRoleIdsItor = parentRoleIds.iterator();
		while (parentRoleIdsItor.hasNext()) {
			
			String parentRoleIdsItem = parentRoleIdsItor.next();
			getRole(roleId).addParentRole( getRole(parentRoleIdsItem) );
		}

	}

	
	/**
	 * Adds children in the same additive way, and a child ID that isn't found is passed on as
	 * null.
	 */
	public void updateRoleChild(String roleId, List<String> childRoleIds) {
		IRole role = getRole(roleId);
		if (role == null)
			return;
		Iterator<String> childRoleIdsItor = childRoleIds.iterator();
		while (childRoleIdsItor.hasNext()) {
			String childRoleIdsItem = childRoleIdsItor.next();
			getRole(roleId).addChildrenRole( getRole(childRoleIdsItem) );
		}

	}

	/**
	 * All current permissions are removed first, so the list replaces the role's grants; a name
	 * that isn't found is passed to addPermission as null.
	 */
	public void updateRolePermission(String roleId, List<String> permissionNames){
		if (getRole(roleId) == null)
			return  ;
		
		IPermission [] myPermissions = getRole(roleId).getPermisions();
		for (int i=0; i<myPermissions.length; i++)
			getRole(roleId).removePermission( myPermissions[i] );
		
		Iterator<String> permissionNamesItor = permissionNames.iterator();
		while ( permissionNamesItor.hasNext() ){
			String permissionNamesItem = permissionNamesItor.next();
			getRole(roleId).addPermission( getPermission( permissionNamesItem ) );
		}

	}

	public IRole getRole(String id) {
		IRole role = m_roleMap.get(id);
		return role;
	}

	public List<IRole> getRoleList() {
		ArrayList<IRole> list = new ArrayList<IRole>();
		list.addAll(m_roleMap.values());
		return list;
	}

	public List<IPermission> getPermissionList() {
		ArrayList<IPermission> list = new ArrayList<IPermission>();
		list.addAll( m_permissionMap.values() );
		return list;		
	}

	public IPermission getPermission(String name) {
		IPermission perm = m_permissionMap.get(name);
		return perm;
	}

	/**
	 * Linear scan of all permissions: if several match the pair, which one is returned depends on
	 * HashMap order, and if none match, null is returned.
	 */
	public IPermission getPermission(String resource, String operation) {
		Iterator<IPermission> ir = m_permissionMap.values().iterator();
		while(ir.hasNext()){
			IPermission perm = ir.next();
			if(perm.getResourceName().equals(resource)&&perm.getOperation().equals(operation))
				return perm;
		}
		return null; 
	}
	
	/**
	 * A permission with the same name is replaced in the map.
	 */
	public void addPermission(IPermission perm) {
		m_permissionMap.put(perm.getPermissionName(), perm);
	}
	
	/**
	 * Roles hold their own grants, so each role is told to drop the name as well as the map.
	 */
	public void removePermission(String name) {
		m_permissionMap.remove(name);
		
		List<IRole> roleList = getRoleList();
		
		Iterator<IRole> iter = roleList.iterator();
		while (iter.hasNext()) {
			IRole role = iter.next();
			role.removePermission(name);
		}

	}

	public void updatePermission(String permissionName, String operationName, 
			String resourceName, String originalPermissionName) {
		// The permission is changed in place, so the roles that hold it see the change.
		IPermission perm = m_permissionMap.remove(originalPermissionName);
		// An unknown original name makes a new permission instead of failing.
		if (perm == null) {
			perm = AccountFactory.createPermission(permissionName, resourceName, operationName);
		}
		// Example: renaming p1 to p2 removes the entry under p1, edits the object, and puts it
		// back under p2. A permission already stored as p2 is replaced.
		perm.setPermissionName(permissionName);
		perm.setResourceName(resourceName);
		perm.setOperation(operationName);
		m_permissionMap.put(permissionName, perm);
	}

	/**
	 * String.getBytes uses the platform default charset, so the digest of a non-ASCII password
	 * depends on that charset. MD5 is a digest that every Java platform must supply.
	 */
	protected String getMd5(String str) {
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
		}
		md.update(str.getBytes());
		byte[] b = md.digest();
		str = byte2hex(b);
		return str;
	}

	/**
	 * Turns a digest into lowercase hex, two characters per byte, so the 16-byte MD5 result
	 * becomes 32 characters.
	 */
	private String byte2hex(byte[] b) {
		String hs = "";
		String stmp = "";
		for (int n = 0; n < b.length; n++) {
			// The 0xFF mask stops sign extension. Byte -1 becomes 255, which gives "ff", and byte
			// 10 gives "a", which the branch below pads to "0a".
			stmp = (java.lang.Integer.toHexString(b[n] & 0XFF));
			if (stmp.length() == 1)
				hs = hs + "0" + stmp;
			else
				hs = hs + stmp;

		}
		return (hs);
	}
}
