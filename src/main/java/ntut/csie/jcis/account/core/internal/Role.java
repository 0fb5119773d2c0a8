package ntut.csie.jcis.account.core.internal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IGroup;
import ntut.csie.jcis.account.core.IPermission;
import ntut.csie.jcis.account.core.IRole;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 權限維護的角色。
 * 
 */
public class Role implements IRole {

	private static final long serialVersionUID = 2754298441046586961L;
	
	private static final Log log = LogFactory.getLog(Role.class);
	
	/**
	 * IPermission[] 的集合
	 */
	private Set<IPermission> m_PermissionSet = new HashSet<IPermission>();

	/**
	 * IAcount[] 的集合
	 */
	private Set<IActor> m_AccountSet = new HashSet<IActor>();

	/**
	 * IActor[] 的集合
	 */
	private Set<IActor> m_ActorSet = new HashSet<IActor>();
	
	/**
	 * 紀錄父角色清單的集合。
	 */
	private Set<IRole> m_parentRoleSet = new HashSet<IRole>();

	/**
	 * 記錄子角色清單的集合。
	 */
	private Set<IRole> m_childrenRoleSet = new HashSet<IRole>();

	private String m_id = "";
	/**
	 * 角色名稱。
	 * @uml.property name="m_roleName"
	 */
	private String m_name = "";

	/**
	 * Role 建構子。
	 * @param id role id
	 * @param name role name
	 */
	public Role(String id, String name) {
		m_id = id;
		m_name = name;
	}

	/**
	 * 將 actor 加入到此角色群組，並且記錄此 actor 目前有那些角色。
	 * @param actor 新增到此角色下 IActor 的權限與
	 * 此 IActor 所有的 子角色都會獲得到 此角色的權限
	 */
	public void addActor(IActor actor) {

		// Records the actor and then calls back actor.addRole(this), so the actor's
		// checkPermission consults this role.
		m_ActorSet.add(actor);
		
		//hook		
		actor.addRole(this);

		// A group's current members are added as both accounts and actors. Members joining the
		// group later are not added here.
		if (actor.getType() == IActor.TYPE_ACCOUNT) {
			m_AccountSet.add(actor);
		}

		if (actor.getType() == IActor.TYPE_GROUP) {
			IGroup group = (IGroup) actor;		
			IAccount[] accounts  = group.getAllAccounts();

			for (int i = 0; i< accounts.length; i++) {			
				m_AccountSet.add(accounts[i]);
				m_ActorSet.add(accounts[i]);
						
			}
		}

		// Each parent role also receives the actor, so a member of a role is a member of every
		// ancestor role.
		Iterator<IRole> ir = m_parentRoleSet.iterator();
		while(ir.hasNext()) {
			IRole role = ir.next();	
			role.addActor(actor);
		}
	}

	/**
	 * 此群組新增一個子群組，進行權限繼承的鏈結。
	 * @param role 新增子角色，如此父角色的權限都會完全繼承給子角色
	 */
	public void addChildrenRole(IRole role) {

		// The contains check breaks the mutual callback: addParentRole calls addChildrenRole
		// again, which finds the child already present and returns.
		if (m_childrenRoleSet.contains(role)) {
			return;
		}

		if (m_childrenRoleSet.add(role)) {
			// hook
			role.addParentRole(this);

			//1. 把我的 permission 加到新增的 group 上
			Iterator<IPermission> ir = m_PermissionSet.iterator();
			while (ir.hasNext()) {
				IPermission permission = ir.next();
				// Permissions flow downward: the child gets everything this role holds.
				role.addPermission(permission);
			}

			//2. 把新增 childrent role 所有屬於他的 actor 都列為我的 actor
			IActor [] actors = role.getActors();
			// Actors flow upward: the child's actors become this role's actors and then its
			// parents' actors.
			for (int i = 0; i < actors.length;i++) {
				addActor(actors[i]);
			}
		}

	}

	/**
	 * 新增父群組，進行權限繼承的連結。
	 * @param role 記錄此 group 為父角色。
	 */
	public void addParentRole(IRole role) {
		// Mirror of addChildrenRole; the contains check stops the callback from recursing back.
		if (m_parentRoleSet.contains(role)) {
			return;
		}
		if (m_parentRoleSet.add(role)) {
			// hook
			log.debug(role.getRoleId());
			// For a Role parent, this callback already copies permissions and actors. The steps
			// below then add nothing new, since the sets ignore duplicates.
			role.addChildrenRole(this);

			// 1. 新增 parent role 的所有 permission 到我的權限
			IPermission[] permissions = role.getPermisions();		
			for (int i = 0; i < permissions.length; i++) {
				m_PermissionSet.add(permissions[i]);
				addChildrenPermissions(permissions[i]);
			}

			// 2. 把我的所有 actor 加到 parent role
			Iterator<IActor> ir = m_ActorSet.iterator();
			while (ir.hasNext()) {
				IActor actor = ir.next();
				role.addActor(actor);
			}
		}
	}

	/**
	 * 此角色群組新增一個權限 IPermission。
	 * @param permission 新增到此群組的權限
	 */
	public void addPermission(IPermission permission) {
		// Only a newly added permission is passed to children, which also stops the walk at roles
		// that already hold it.
		if (m_PermissionSet.add(permission)) {
			// hook
			addChildrenPermissions(permission);
		}
	}

	/**
	 * 檢查一個 IActor，是否具有 某個IPermission
	 * @param permission 被檢查的 IPermission
	 * @return true if the Actor have permissions，否則否。
	 */
	public boolean checkPermission(IPermission permission) {
		// For Permission objects this is an identity match. Use the name overloads to match by
		// value.
		return m_PermissionSet.contains(permission);
	}

	/**
	 * 檢查一個 IActor，是否具有 某個IPermission。
	 */
	public boolean checkPermission(String permissionName) {
		// Linear scan that is true at the first permission with this name and false for an empty
		// set.
		Iterator<IPermission> ir = m_PermissionSet.iterator();
        IPermission p;
        do {
            if (!ir.hasNext()) {
                return false;
            }
            p = ir.next();
        } while (!p.getPermissionName().equals(permissionName));

        return true;
	}

	/**
	 * 檢查一個 IActor，是否具有 某個IPermission。
	 */
	public boolean checkPermission(String resourceName, String operation) {
		// Both the resource and the operation must match on the same permission.
		Iterator<IPermission> ir = m_PermissionSet.iterator();
        IPermission p;
        do {
            if (!ir.hasNext()) {
                return false;
            }
            p = ir.next();
        } while (!p.getResourceName().equals(resourceName) || !p.getOperation().equals(operation));

        return true;
	}

	/**
	 * 此角色群組是否具有某個 Account 的人。
	 * @param accountID 此 Account ID
	 * @return 是否有某個使用者。
	 */
	public boolean existAccount(String accountID) {
		// Matches accounts by ID. A group's members appear here only if they were present when the
		// group was added.
		Iterator<IActor> ir = m_AccountSet.iterator();
        IAccount account;
        do {
            if (!ir.hasNext()) {
                return false;
            }
            account = (IAccount)ir.next();
        } while (!account.getID().equals(accountID));
        return true;
		
	}

	/**
	 * 此角色群組是否具有 IActor 成員
	 * @param actor 此 actor
	 * @return 是否有此相等的成員
	 */
	public boolean existActor(IActor actor) {
		// Actor.equals compares IDs, so any actor with the same ID counts as present.
		return m_ActorSet.contains(actor);		
	}

	/**
	 * 取得此角色集合目前所有可以使用者權限的 IAccount 集合。
	 * @return 此角色群組可以使用者的 IAccount 集合。 
	 */
	public IAccount[] getAccounts() {
		return m_AccountSet.toArray(new IAccount[] {});
	}

	/**
	 * 取得此角色集合目前所有可以使用者權限的 IActor 集合。
	 * @return 此角色群組可以使用者的 IActor 集合。 
	 */
	public IActor[] getActors() {
		return m_ActorSet.toArray(new IActor[] {});
	}
	
	/**
	 * 取得角色所擁有的子角色集合。
	 * @return 子角色 IRole的集合。
	 */
	public IRole[] getChildrenRoles() {
		IRole [] roles = m_childrenRoleSet.toArray(new IRole[] {});
		return roles;
	}

	/**
	 * 取得此角色的所有父角色集合。
	 * @return 父角色 IRole的集合。
	 */
	public IRole[] getParentRoles() {
		IRole [] roles = m_parentRoleSet.toArray(new IRole[] {});
		return roles;
	}

	/**
	 * 取得此角色的所有的擁有的權限。
	 * @return 此角色 IPermission的集合。
	 */
	public IPermission[] getPermisions() {
		IPermission [] permissions = m_PermissionSet.toArray(new IPermission[] {});
		return permissions;
	}

	/**
	 * 
	 * 取得角色代碼。
	 * 
	 * @return 角色代碼
	 * @uml.property name="roleId"
	 */
	public String getRoleId() {
		return m_id;
	}

	/**
	 * 取得 角色名稱
	 * @return 角色名稱
	 * @uml.property name="roleName"
	 */
	public String getRoleName() {
		return m_name;
	}

	/**
	 * 設定角色名稱。
	 * @param name role name
	 */
	public void setRoleName(String name) {
		this.m_name = name;
	}

	/**
	 * 把此角色中的某個成員移除。
	 * @param actorId actor id 
	 */
	public void removeActor(String actorId)	 {
		// Each match calls actor.removeRole(this). The removal then repeats in every child role,
		// so the actor also loses descendant roles, while parent roles keep it.
		Iterator<IActor> ir = m_AccountSet.iterator();
		removeActorByName(ir, actorId);

		ir = m_ActorSet.iterator();
		removeActorByName(ir, actorId);

		Iterator<IRole> childIterator = this.m_childrenRoleSet.iterator();
		while (childIterator.hasNext()) {
			IRole role = childIterator.next();
			role.removeActor(actorId);
		}
	}
	
	private void removeActorByName(Iterator<IActor> ir, String actorName) {
		while (ir.hasNext()){
			IActor actor = ir.next();
			// The role link is dropped before the entry leaves the set, keeping both sides in
			// step.
			if (actor.getID().equals(actorName)) {
				// hook
				actor.removeRole(this);
				ir.remove();
				return;
			}
		}
	}

	/**
	 * 將 permission 傳遞給所有子角色。
	 * @param permission 此角色所擁有的 permission。
	 */
	private void addChildrenPermissions(IPermission permission) {
		Iterator<IRole> ir = m_childrenRoleSet.iterator();
		while (ir.hasNext()) {
			IRole role = ir.next();
			role.addPermission(permission);
		}
	}
	
	public void removeParentRole(IRole role){
		// The parent drops this role as its child too. Each of the parent's permissions is then
		// removed from this role and all its descendants, whatever else granted it. A role that
		// is not a parent changes nothing, which also stops the callback from recursing back.
		if (!m_parentRoleSet.remove(role)) {
			return;
		}
		// hook
		role.removeChildrenRole(this);
		IPermission[] permissions = role.getPermisions();
		for (int i = 0; i < permissions.length; i++) {
			removePermission(permissions[i]);
		}
	}
	
	public void removeChildrenRole(IRole role){
		// Mirror of removeParentRole: the child drops this role as its parent, and all of this
		// role's permissions are removed from the child and the child's descendants.
		if (!m_childrenRoleSet.remove(role)) {
			return;
		}
		// hook
		role.removeParentRole(this);
		final Iterator<IPermission> ir = m_PermissionSet.iterator();
		while (ir.hasNext()) {
			IPermission perm = ir.next();
			role.removePermission(perm);
		}
	}
	
	public void removePermission(IPermission permission) {
        // Recurses into every child even when this role did not hold the permission.
        m_PermissionSet.remove(permission);
        final Iterator<IRole> ir = m_childrenRoleSet.iterator();
        while (ir.hasNext()) {
            final IRole role = ir.next();
            role.removePermission(permission);
        }
    }
	
	public void removePermission(String resourceName, String operation) {
        // With no match, null is passed on, which removes nothing here or in children.
        final IPermission perm = findPermission(resourceName, operation);
        removePermission(perm);
    }

    public void removePermission(String permissionName) {
        final IPermission perm = findPermission(permissionName);
        removePermission(perm);
    }
    
    private IPermission findPermission(String permissionName) {
        final Iterator<IPermission> ir = m_PermissionSet.iterator();
        IPermission perm;
        do {
            if (!ir.hasNext()) {
                return null;
            }
            perm = ir.next();
        } while (!perm.getPermissionName().equals(permissionName));

        return perm;
    }

    private IPermission findPermission(String resourceName, String operation) {
        final Iterator<IPermission> ir = m_PermissionSet.iterator();
        IPermission perm;
        do {
            if (!ir.hasNext()) {
                return null;
            }
            perm = ir.next();
        } while (!perm.getResourceName().equals(resourceName) || !perm.getOperation().equals(operation));

        return perm;
    }
    
    /**
     * Each parent is detached in turn, and its permissions are stripped from this role and its
     * descendants.
     */
    public void removeAllParentRoles() {
        // 走訪副本，因為 removeParentRole 會修改集合
        final Iterator<IRole> parentRoles = new HashSet<IRole>(m_parentRoleSet).iterator();
        while (parentRoles.hasNext()) {
            final IRole p_role = parentRoles.next();
            removeParentRole( p_role );
        }
    }
    
    public void removeAllChildrenRoles() {
        // 走訪副本，因為 removeChildrenRole 會修改集合
        final Iterator<IRole> childRoles = new HashSet<IRole>(m_childrenRoleSet).iterator();
        while (childRoles.hasNext()) {
            final IRole c_role = childRoles.next();
            this.removeChildrenRole( c_role );
        }
    }
}
