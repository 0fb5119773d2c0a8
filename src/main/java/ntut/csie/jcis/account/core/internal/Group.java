package ntut.csie.jcis.account.core.internal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IGroup;
import ntut.csie.jcis.account.core.IRole;

/**
 * 提供一個可以維護 IActor 的群組，接受任何一個實作 IAccount 或是 IGroup 之類別。
 * 
 */
public class Group extends Actor implements IGroup {

	private static final long serialVersionUID = -9180847700961955771L;
	
	/**
	 * 該群組內 IAccount[] 的集合
	 */
	private Set<IActor> m_AccountSet = new HashSet<IActor>();

	/**
	 * 該群組及其子群組內所有 IAccount 的集合
	 */
	private Set<IActor> m_AllAccountSet = new HashSet<IActor>();

	/**
	 * 該群組內 IActor[] 的集合
	 */
	private Set<IActor> m_ActorSet = new HashSet<IActor>();

	/**
	 * 該群組內 IGroup[] 的集合
	 */
	private Set<IActor> m_GroupSet = new HashSet<IActor>();

	/**
	 * 父群組
	 */
	private Group m_parentGroup = null;


	/**
	 * 建構子。
	 * @param id grpup id
	 */
	public Group(String id) {
		super(id);
	}

	/**
	 * 建構子。
	 * @param id group id
	 * @param name group 名稱
	 */
	public Group(String id, String name) {
		super(id);
		super.setName(name);
	}

	/**
	 * 新增 actor 到此 group 中，並把成員一併加入所有父群組。
	 * @param actor 新增外部的 actor 到此群組，
	 * 如果 actor 本身為 group的話，會一併將 子群組內所有的成員都視同為本群組成員
	 * 
	 */
	public void addActor(IActor actor) {

		// Any actor is recorded as a direct member. Only accounts and groups also update the other
		// sets.
		m_ActorSet.add(actor);
		if (actor.getType() == TYPE_ACCOUNT) {
			m_AccountSet.add(actor);
			m_AllAccountSet.add(actor);
			// Pushes the account up through every ancestor so that each one's all-account set
			// includes it.
			addAllAccount((IAccount) actor);
		}

		if (actor.getType() == TYPE_GROUP) {
			m_GroupSet.add(actor);
			Group group = (Group) actor;
			// The parent link is set first so that accounts added to the subgroup later also reach
			// this group through addAllAccount.
			group.setParentGroup(this);

			// Copies the subgroup's current members, nested ones included, into this group and its
			// ancestors.
			IAccount[] newAccounts = group.getAllAccounts();
			for (int i = 0; i < newAccounts.length; i++) {
				addAllAccount(newAccounts[i]);
			}
		}

		// 將自己的 roles 加到新增的人中
		IRole[] roles = getRoles();
		for (int i = 0; i < roles.length; i++) {
			actor.addRole(roles[i]);
		}

	}


	/**
	 * 取得此群組直接包含的所有使用者。
	 * @return 使用者 IAccount[]
	 */
	public IAccount[] getAccounts() {
		IAccount [] accounts = m_AccountSet.toArray(new IAccount[] {});
		return accounts;
	}

	/**
	 * 取的所有的 IActor。
	 * @return 在此群組下的所有 IActor。 
	 */
	public IActor[] getActors() {
		IActor [] actors = m_ActorSet.toArray(new IActor[] {});
		return actors;
	}

	/**
	 * 取得此群組下的所有成員及其子群組的所有成員。
	 * @return 此群組下面的所有成員。
	 */
	public IAccount[] getAllAccounts() {
		IAccount [] accounts = m_AllAccountSet.toArray(new IAccount[] {});
		return accounts;
	}

	/**
	 * 取得子群組。
	 * @return 此群組內的所有子群組
	 */
	public IGroup[] getGroups() {
		IGroup [] groups = m_GroupSet.toArray(new IGroup[] {});
		return groups;
	}

	/**
	 * 取得此物件類別為 Group。
	 * @return TYPE_GROUP
	 */
	public int getType() {
		return TYPE_GROUP;
	}

	/**
	 * 是否為此群組中的成員，此處會將子群組中的成員均視為是本群組的成員。
	 * @param account 要被檢查的成員
	 * @return 是此群組的成員
	 */
	public boolean isInGroup(IAccount account) {
		// Also covers accounts in nested subgroups, since addAllAccount pushes each one up the
		// parent chain.
		return m_AllAccountSet.contains(account);
	}

	/**
	 * 是否為此群組中的成員，此處會將子群組中的成員均視為是本群組的成員。
	 * @param accountID AccountID
	 * @return 是此群組的成員
	 */
	public boolean isInGroup(String accountID) {

		Iterator<IActor> ir = this.m_AllAccountSet.iterator();
		while (ir.hasNext()) {
			IAccount account = (IAccount) ir.next();
			if (account.getID().equals(accountID) ) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 移除成員
	 * @param actorID 要被移除actor
	 */
	public void removeActor(String actorID) {

		// At most one matching entry is removed from each set. This group and its ancestors then
		// drop the ID, and a removed subgroup's accounts, from their all-account sets.
		final Iterator<IActor> accountIterator = m_AccountSet.iterator();
		removeActorByName(accountIterator, actorID);

		final Iterator<IActor> actorIterator = m_ActorSet.iterator();
		removeActorByName(actorIterator, actorID);

		final Iterator<IActor> groupIterator = m_GroupSet.iterator();
		Group group = (Group) removeActorByName(groupIterator, actorID);

		removeAllAccount(actorID);
		if (group != null) {
			// The removed subgroup no longer passes accounts up to this group.
			group.setParentGroup(null);
			IAccount[] accounts = group.getAllAccounts();
			for (int i = 0; i < accounts.length; i++) {
				removeAllAccount(accounts[i].getID());
			}
		}

	}
	private void removeAllAccount(String actorID) {

		// An account still here directly or through a subgroup stays, here and in the ancestors.
		IAccount[] accounts = getAccounts();
		for (int i = 0; i < accounts.length; i++) {
			if (accounts[i].getID().equals(actorID))
				return;
		}
		IGroup[] groups = getGroups();
		for (int i = 0; i < groups.length; i++) {
			if (groups[i].isInGroup(actorID))
				return;
		}

		final Iterator<IActor> allAccountIterator = m_AllAccountSet.iterator();
		removeActorByName(allAccountIterator, actorID);
		
		if (m_parentGroup != null ) {
			m_parentGroup.removeAllAccount(actorID);
		}
	}
	
	private void setParentGroup( Group parentGroup) {
		m_parentGroup = parentGroup;
	}

	private void addAllAccount(IAccount account) {
		m_AllAccountSet.add(account);
		if (m_parentGroup != null ) {
			m_parentGroup.addAllAccount(account);
		}
	}
	
	/**
	 * Stops at the first match; Actor.equals keeps IDs unique within a set.
	 * @return the removed actor, or null when none matched
	 */
	private IActor removeActorByName(Iterator<IActor> ir, String actorName) {
		while (ir.hasNext()){
			IActor actor = ir.next();
			if (actor.getID().equals(actorName)) {
				ir.remove();
				return actor;
			}
		}
		return null;
	}
	
	/**
	 * 
	 * @param actor 要被檢查的 actor，可能為 account 或是 group
	 * group 的部分，因為 group 是由樹來組合而成，因此 ，只要找到某個
	 * 子群組即可
	 * @return 是否存在
	 */
	public boolean exist(IActor actor) {
		// Accounts are looked up in the flattened set. Any other type is cast to a group and
		// searched through the subgroup tree.
		if (actor.getType() == TYPE_ACCOUNT) {
			return m_AllAccountSet.contains(actor);
		}
		else {
			return existGroup((IGroup)actor);
		}
	}

	private  boolean existGroup(IGroup group) {  
		// A group with no subgroups cannot contain the group. Otherwise the search checks direct
		// subgroups first, then goes depth-first.
		if ( m_GroupSet.size() == 0 ) {
			return false;
		}
		if ( m_GroupSet.contains(group) ) {
			return true;
		}
		Iterator<IActor> ir = this.m_GroupSet.iterator();
		while (ir.hasNext()) {
			Group subGroup = (Group) ir.next();
			if (subGroup.existGroup(group)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 加入角色。
	 */
	public void addRole(IRole role) {
		
		// The role is also given to every account here and in subgroups, but not to the subgroups
		// themselves.
		super.addRole(role);
		
		Iterator<IActor> ir = m_AllAccountSet.iterator();
		while ( ir.hasNext() ) {
			IAccount account = (IAccount) ir.next();
			account.addRole(role);
		}
	}


	public void removeRole(IRole role) {
		super.removeRole(role);
		Iterator<IActor> ir = m_AllAccountSet.iterator();
		while ( ir.hasNext() ) {
			IAccount account = (IAccount) ir.next();
			account.removeRole(role);
		}
	}
}
