package ntut.csie.jcis.account.core.internal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IPermission;
import ntut.csie.jcis.account.core.IRole;

/**
 * 實作一個 IActor ，不論是 IAccount 或是 IGroup 都繼承此類別。
 * 換言之，也就是提供一個 IAccount 跟 IGroup 所共同擁有的方法與屬性。
 * 
 */
public abstract class Actor implements IActor {



	/**
	 * ID
	 */
	private String m_id = "";

	/**
	 * 名稱
	 */
	private String m_name = "";
	

	/**
	 * 所屬角色集合
	 */
	private Set<IRole> m_RoleSet = new HashSet<IRole>();

	/**
	 * 建構子。
	 * @param id actor id
	 * @throws java.lang.RuntimeException 如果 id 為空值則拋出
	 */
	public Actor(String id) {
		// A null id is rejected, so getID never returns null and equals and hashCode can rely on
		// it.
		if (id == null) {
			throw new RuntimeException ("id is not null! ");
		}
		m_id = id;
	}
	
	/**
	 * 
	 * 檢查使用者是否具有該權限。
	 * @param permission 要被檢查權限
	 */
	public boolean checkPermission(IPermission permission) {
		// Returns true as soon as any held role grants the permission. An actor with no roles
		// always gets false.
		Iterator<IRole> ir = m_RoleSet.iterator();
		while ( ir.hasNext()) {
			IRole role = ir.next();
			if ( role.checkPermission(permission) ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * 判斷兩個對象是否相等。
	 * @param obj 一個得與之較量的對象
	 * @return 如果相等則返回True，否則返回 False
	 */
	public boolean equals(Object obj) {
		// Equality is by ID alone, matching hashCode, so actors with the same ID count as one
		// member in every HashSet.
		return ((IActor) obj).getID().equals(this.m_id);
	}

	/**
	 * 取得使用者 ID。
	 * 
	 * @return 使用者ID，不會是空值。
	 * @uml.property name="id"
	 */
	public String getID() {
		return m_id;
	}

	/**
	 * 取得使用者 名稱。
	 * 
	 * @return 使用者名稱。
	 * @uml.property name="name"
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * 取得角色所屬類別編號。
	 * 
	 * @return -1，由子類別覆寫
	 */
	public int getType() {
		// Group returns TYPE_GROUP, and Group and Role treat TYPE_ACCOUNT as an account; other
		// values fit neither branch there.
		return -1;
	}

	/**
	 * hashcode 值。
	 * @return 若 m_id 為 null 則 hashcode 為0，否則為 m_id 的 hashcode。
	 */
	public int hashCode() {

		if (this.m_id == null) {
			m_id = "";
		}
		return m_id.hashCode();
	}

	/**
	 * 是否在某一角色內。
	 * @param role 角色
	 * @return 是否在角色內。
	 */
	public boolean isInRole(IRole role) {
		return role.existActor(this);
	}
	
	/**
	 * 設定名稱。
	 * @param name actor 名稱。
	 * @uml.property name="m_name"
	 */
	public void setName(String name) {
		this.m_name = name;
	}

	/**
	 * 取得所屬角色集合
	 * @return roles 所屬角色集合
	 */
	public IRole[] getRoles() {
		IRole [] roles = m_RoleSet.toArray(new IRole[]{}) ;
		return roles;
	}

	
	/**
	 * 記錄這個 actor 屬於哪個 Role。
	 * @param role 要被新增角色
	 */
	public void addRole(IRole role) {
		// An equal role already in the set is ignored, so adding twice has no effect.
		m_RoleSet.add(role);
	}
	
	public void removeRole(IRole role) {
		m_RoleSet.remove(role);
	}


}
