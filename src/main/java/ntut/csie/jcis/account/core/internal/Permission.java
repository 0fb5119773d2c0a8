/*
 * Holds a permission name plus the resource and operation it covers, all set by the constructor
 * and changeable through setters.
 */
package ntut.csie.jcis.account.core.internal;

import ntut.csie.jcis.account.core.IPermission;

/**
 * 權限設定物件。
 * 
 */
public class Permission implements IPermission {

	private static final long serialVersionUID = 7666431089035835098L;

	/**
	 * Permission ID
	 */
	private String m_permissionName = "";

	/**
	 * 	資源 ID
	 */
	private String m_resourceName = "";

	/**
	 * 操作 ID
	 */
	private String m_operation = "";

	/**
	 * Without an equals override, two permissions with the same three values are different set
	 * members, so Role's object-based checks need this same instance.
	 */
	public Permission(String permissionName, String resourceName,
			String operation) {
		super();
		this.m_permissionName = permissionName;
		this.m_resourceName = resourceName;
		this.m_operation = operation;
	}

	public String getPermissionName() {
		return m_permissionName;
	}

	public String getResourceName() {
		return m_resourceName;
	}

	public String getOperation() {
		return m_operation;
	}

	/**
	 * Role's name-based lookups read the current values.
	 */
	public void setPermissionName(String permissionName) {
		this.m_permissionName = permissionName;
	}
	
	public void setResourceName(String resourceName) {
		this.m_resourceName = resourceName;
	}
	
	public void setOperation(String operationName) {
		this.m_operation = operationName;
	}

}
