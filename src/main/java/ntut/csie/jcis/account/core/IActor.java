/*
 * Common contract for accounts and groups: a name, an ID, role membership and permission checks,
 * with getType telling kinds apart via TYPE_ACCOUNT and TYPE_GROUP.
 */
package ntut.csie.jcis.account.core;

import java.io.Serializable;

public interface IActor extends Serializable {
	public static final int TYPE_ACCOUNT = 0;
	public static final int TYPE_GROUP   = 1;

	public String getName();
	public void setName(String name);
	public String getID();
	public boolean isInRole(IRole role);
	public boolean checkPermission(IPermission permission);
	public int getType();
	public IRole[] getRoles();
	public void addRole(IRole role);
	public void removeRole(IRole role);
}
