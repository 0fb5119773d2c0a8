/*
 * Loads accounts, groups, roles and permissions from one XML file into the base manager's lookups,
 * and writes that model back to the same file. referesh parses the file in a fixed order. It first
 * creates roles, accounts, groups and permissions. It then links group members, the role
 * hierarchy, role permissions and account and group roles, and reads the Assigns entries last, so
 * each relation is resolved by id against objects that already exist. save rebuilds a RoleBase
 * document from the manager's lists, and each writer method produces one section of it.
 */
package ntut.csie.jcis.account.core.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.account.core.AccountFactory;
import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IAccountManager;
import ntut.csie.jcis.account.core.IActor;
import ntut.csie.jcis.account.core.IGroup;
import ntut.csie.jcis.account.core.IPermission;
import ntut.csie.jcis.account.core.IRole;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class XMLAccountManager extends AbstractAccountManager implements
		IAccountManager {
	private Log log = LogFactory.getLog(XMLAccountManager.class);

	/**
	 * Path of the XML file; referesh reads it and save overwrites this same path.
	 */
	private String m_xmlFilePath = "";

	/**
	 * Parses the file during construction, so the manager holds the file's data once built; parse
	 * and IO errors are logged inside referesh, not thrown.
	 */
	public XMLAccountManager(String xmlFile) {
		m_xmlFilePath = xmlFile;
		referesh();
	}

	/**
	 * 讀取群組與角色的關連
	 * 
	 * @param groupsElm
	 */
	private void readGroupRoleRelation(Element groupsElm) {
		// Each Group element may carry a comma-separated roles attribute; for example
		// roles="user,admin" adds the group as an actor of both roles, and group or role ids that
		// match nothing are skipped.
		List<Element> groupList = groupsElm.getChildren();
		Iterator<Element> ir = groupList.iterator();
		while (ir.hasNext()) {
			Element groupElm = ir.next();
			String id = groupElm.getAttribute("id").getValue();
			IGroup group = getGroup(id);
			if (group != null) {
				String rolesString = groupElm.getAttributeValue("roles");
				if (rolesString != null) {
					// split does no trimming, so "user, admin" looks up " admin" with its leading
					// space.
					String roles[] = rolesString.split(",");
					for (int i = 0; i < roles.length; i++) {
						IRole role = getRole(roles[i]);
						if (role != null)
							role.addActor(group);
					}
				}
			}
		}
	}

	/**
	 * 讀取使用者與角色的關連
	 * 
	 * @param accountsElm
	 */
	private void readAccountRoleRelation(Element accountsElm) {
		// An account may name roles in two forms, a comma-separated roles attribute and nested
		// Role elements, and both are applied; a role named in both forms is passed to addActor
		// twice.
		List<Element> accountList = accountsElm.getChildren();
		Iterator<Element> ir = accountList.iterator();
		while (ir.hasNext()) {
			Element accountElm = ir.next();
			String id = accountElm.getAttribute("id").getValue();
			IAccount account = getAccount(id);
			if (account != null) {

				String rolesString = accountElm.getAttributeValue("roles");
				if (rolesString != null) {
					String roles[] = rolesString.split(",");
					for (int i = 0; i < roles.length; i++) {
						IRole role = getRole(roles[i]);
						if (role != null)
							role.addActor(account);
					}
				}

				// Only direct children named Role are read, each by its id attribute.
				List<Element> AccountRoleList = accountElm.getChildren("Role");
				Iterator<Element> ir_role = AccountRoleList.iterator();
				while (ir_role.hasNext()) {
					Element roleElm = ir_role.next();
					String roleId = roleElm.getAttributeValue("id");
					IRole role = getRole(roleId);
					if (role != null) {
						role.addActor(account);
					}
				}
			}
		}
	}

	/**
	 * 讀取角色關連
	 * 
	 * @param rolesElm
	 */
	private void readRolesRelation(Element rolesElm) {
		// Runs after readRole and readPermission, because children, parents and permissions are
		// looked up by id or name among objects those steps created.
		List<Element> roleList = rolesElm.getChildren();
		Iterator<Element> ir = roleList.iterator();
		while (ir.hasNext()) {
			Element roleElm = ir.next();
			String id = roleElm.getAttributeValue("id");
			IRole role = getRole(id);
			// Hierarchy links are made only for a role that readRole registered.
			if (role != null) {
				addChildrenToRole(roleElm, role);
				addParentToRole(roleElm, role);
			}
			addRolePermission(roleElm, role);
		}
	}

	/**
	 * Looks each Permission child up by its name attribute and attaches the result to the role, so
	 * permissions must already be registered by readPermission.
	 */
	private void addRolePermission(Element roleElm, IRole role) {
		Element permissions = roleElm.getChild("Permissions");
		if (permissions != null) {
			List<Element> PermissionList = permissions.getChildren();
			Iterator<Element> ir_perm = PermissionList.iterator();
			while (ir_perm.hasNext()) {
				Element permElm = ir_perm.next();
				IPermission perm = getPermission(permElm
						.getAttributeValue("name"));
				role.addPermission(perm);
			}
		}
	}

	/**
	 * Reads every child of Childrens by its id attribute, which matches the ChildRole elements
	 * writeRoleChildren produces.
	 */
	private void addChildrenToRole(Element roleElm, IRole role) {
		Element childrens = roleElm.getChild("Childrens");
		if (childrens != null) {
			List<Element> childrenList = childrens.getChildren();
			Iterator<Element> ir_children = childrenList.iterator();
			while (ir_children.hasNext()) {
				Element childElm = ir_children.next();
				IRole child = getRole(childElm.getAttributeValue("id"));
				role.addChildrenRole(child);
			}
		}
	}

	/**
	 * Reads the Parents section written by writeRoleParent; parent ids that match no role are
	 * skipped.
	 */
	private void addParentToRole(Element roleElm, IRole role) {
		Element parents = roleElm.getChild("Parents");
		if (parents != null) {
			List<Element> parentList = parents.getChildren();
			Iterator<Element> ir_parents = parentList.iterator();
			while (ir_parents.hasNext()) {
				Element parentElm = ir_parents.next();
				IRole parent = getRole(parentElm.getAttributeValue("id"));
				if (parent != null)
					role.addParentRole(parent);
			}
		}
	}

	/**
	 * 讀取群組與使用者關聯
	 * 
	 * @param groupsElm
	 */
	private void readAccountGroupRelation(Element groupsElm) {
		// 得到根的第一層孩子
		List<Element> groupList = groupsElm.getChildren();
		// Each child of a Group element is an Actor whose type attribute chooses the lookup,
		// getAccount for account and getGroup for group. Only direct children are read; the nested
		// copy that writeActor puts inside a group-type Actor is ignored, since that subgroup's
		// members come from its own top-level Group element.
		Iterator<Element> ir = groupList.iterator();
		while (ir.hasNext()) {
			Element groupElm = ir.next();
			String id = groupElm.getAttribute("id").getValue();
			IGroup group = getGroup(id);
			if (group != null) {

				List<Element> actorElmList = groupElm.getChildren();
				Iterator<Element> ir_actor = actorElmList.iterator();
				while (ir_actor.hasNext()) {
					Element actorElm = ir_actor.next();

					IActor actor = null;
					if (actorElm.getAttributeValue("type").equals("account")) {
						actor = getAccount(actorElm.getAttributeValue("id"));
					}
					if (actorElm.getAttributeValue("type").equals("group")) {
						actor = getGroup(actorElm.getAttributeValue("id"));
					}

					group.addActor(actor);
				}

			}

		}
	}

	/**
	 * 讀取使用者
	 * 
	 * @param elm
	 */
	private void readAccount(Element elm) {
		// Builds each account from its id, name and password attributes plus optional email and
		// enable, which stay null when absent.
		List<Element> accountList = elm.getChildren();
		Iterator<Element> ir = accountList.iterator();
		while (ir.hasNext()) {
			Element accountElm = ir.next();
			String id = accountElm.getAttribute("id").getValue();
			String name = accountElm.getAttribute("name").getValue();
			String password = accountElm.getAttribute("password").getValue();
			String email = accountElm.getAttributeValue("email");
			String enable = accountElm.getAttributeValue("enable");

			IAccount account = AccountFactory.createAccount(id, name, password,
					false);
			account.setEmail(email);
			account.setEnable(enable);

			// Every account read joins the user role; readRole runs first and creates that role
			// when the file lacks it, so this lookup finds it.
			IRole user = this.getRole("user");
			user.addActor(account);

			addAccount(account);
		}

	}

	/**
	 * 讀取群組
	 * 
	 * @param elm
	 */
	private void readGroup(Element elm) {
		// 得到根的第一層孩子
		List<Element> groupList = elm.getChildren();
		// Creates groups with id and name only; members are linked later by
		// readAccountGroupRelation, once all accounts and groups exist.
		Iterator<Element> ir = groupList.iterator();
		while (ir.hasNext()) {
			Element groupElm = ir.next();
			String id = groupElm.getAttribute("id").getValue();
			String name = groupElm.getAttribute("name").getValue();
			IGroup group = AccountFactory.createGroup(id, name);

			addGroup(group);
		}
	}

	/**
	 * 讀取角色
	 * 
	 * @param elm
	 */
	private void readRole(Element elm) {
		// 得到根的第一層孩子
		List<Element> roleList = elm.getChildren();
		// Registers every Role element, then makes sure the user and admin roles exist, creating
		// each with its id as its name when the file omits it.
		Iterator<Element> ir = roleList.iterator();
		while (ir.hasNext()) {
			Element roleElm = ir.next();
			String id = roleElm.getAttributeValue("id");
			String name = roleElm.getAttributeValue("name");
			IRole role = AccountFactory.createRole(id, name);
			addRole(role);
		}

		IRole user = this.getRole("user");
		if (user == null) {
			log
					.error("RoleBase.xml\ufffd\ufffdRole\ufffd\ufffd\ufffd\u04e6\u0724\u05adn\ufffd]\ufffdtuser");
			user = AccountFactory.createRole("user", "user");
			addRole(user);
		}

		IRole admin = this.getRole("admin");
		if (admin == null) {
			log
					.error("RoleBase.xml\ufffd\ufffdRole\ufffd\ufffd\ufffd\u04e6\u0724\u05adn\ufffd]\ufffdtadmin");
			admin = AccountFactory.createRole("admin", "admin");
			addRole(admin);
		}
	}

	/**
	 * 讀取權限
	 * 
	 * @param elm
	 */
	private void readPermission(Element elm) {
		// 得到根的第一層孩子
		List<Element> roleList = elm.getChildren();
		// Each Permission element gives a name, a resourceName and an operation; roles later find
		// permissions by that name.
		Iterator<Element> ir = roleList.iterator();
		while (ir.hasNext()) {
			Element permElm = ir.next();
			String name = permElm.getAttributeValue("name");
			String resource = permElm.getAttributeValue("resourceName");
			String operation = permElm.getAttributeValue("operation");
			IPermission perm = AccountFactory.createPermission(name, resource,
					operation);
			addPermission(perm);
		}
	}

	@Override
	public void referesh() {

		// jdom parser
		SAXBuilder builder = new SAXBuilder();
		// 不解析外部實體
		builder.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature(
				"http://xml.org/sax/features/external-parameter-entities",
				false);

		// Called after the parser is configured and before the file is read, so it runs even when
		// parsing then fails.
		super.referesh();

		try {
			// 得到 document 對象
			Document doc = builder.build(m_xmlFilePath);

			// 讀取哪一個節點的資料
			Element rolesElm = doc.getRootElement().getChild("Roles");
			// Accounts and groups sit under a shared Actors element; Assigns may be absent, which
			// readRoleAssign accepts.
			Element accountsElm = doc.getRootElement().getChild("Actors")
					.getChild("Accounts");
			Element groupsElm = doc.getRootElement().getChild("Actors")
					.getChild("Groups");
			Element permissionsElm = doc.getRootElement().getChild(
					"Permissions");
			Element assignElm = doc.getRootElement().getChild("Assigns");

			// Objects are created first, so the relation readers below can find them by id.
			readRole(rolesElm);
			readAccount(accountsElm);
			readGroup(groupsElm);
			readPermission(permissionsElm);

			// Group membership needs both accounts and groups, so it follows readAccount and
			// readGroup.
			readAccountGroupRelation(groupsElm);

			readRolesRelation(rolesElm);

			readAccountRoleRelation(accountsElm);
			readGroupRoleRelation(groupsElm);

			// Assigns are the form save writes role links in, so a file produced by save gets its
			// role links here.
			readRoleAssign(assignElm);

		} catch (JDOMException ex) {

			// Matched as a substring of the exception message, so any other parse error is only
			// printed and logged.
			String emptyFileMessage = "Premature end of file";
			String message = ex.getMessage();
			System.out.println(message);

			// An empty file makes the parser fail with this message. save() then writes the
			// current in-memory data as a well-formed RoleBase document, and the recursive call
			// parses that new file, if save could write it.
			if (message.contains(emptyFileMessage)) {
				save();
				// The length check stops the recursion when save wrote nothing, for example when
				// its IOException was only printed.
				if (new File(m_xmlFilePath).length() > 0)
					referesh();
			}
			log.info("JDOM Happens Exception!", ex);
		} catch (IOException ex) {

			// A missing or unreadable file is printed and logged but not rethrown.
			System.out.println(ex.getMessage());
			log.info("IOException Happens Exception!", ex);
		}
	}

	/**
	 * Each Assign links one actor id to one role id. Entries whose actor or role is not found are
	 * skipped without error. A file without Assigns records its roles in the other forms only.
	 */
	private void readRoleAssign(Element assignsElm) {
		if (assignsElm == null)
			return;
		// 得到根的第一層孩子
		List<Element> assignList = assignsElm.getChildren();
		Iterator<Element> ir = assignList.iterator();
		while (ir.hasNext()) {
			Element assignElm = ir.next();
			String actorId = assignElm.getAttributeValue("actor");
			String roleId = assignElm.getAttributeValue("role");
			IActor actor = getActor(actorId);
			if (actor == null)
				continue;
			IRole role = getRole(roleId);
			if (role == null)
				continue;
			role.addActor(actor);
		}

	}

	/**
	 * Tries accounts before groups, so when an account and a group share an id, the account is
	 * returned.
	 */
	private IActor getActor(String actorId) {
		IActor actor = getAccount(actorId);
		if (actor == null) {
			actor = getGroup(actorId);
		}
		return actor;
	}

	/**
	 * Rebuilds the whole document from the manager's current lists and overwrites the file;
	 * synchronized so two saves on this manager never write at once, and IOExceptions are printed
	 * rather than thrown.
	 */
	@Override
	public synchronized void save() {
		try {

			Element elmtRoot = new Element("RoleBase");

			Document docJDOM = new Document(elmtRoot);

			Element rolesElm = writeRoles();
			Element actorsElm = writeActors();
			Element permissionsElm = writePermissions();
			Element assignElm = writeRoleAssigns();

			// Sections go in the order Roles, Permissions, Actors, Assigns; referesh finds each by
			// name, so this order does not affect loading.
			elmtRoot.addContent(rolesElm);
			elmtRoot.addContent(permissionsElm);
			elmtRoot.addContent(actorsElm);
			elmtRoot.addContent(assignElm);

			XMLOutputter xmlOut = new XMLOutputter();

			// Opening the stream truncates the file before output starts; the finally block closes
			// it even when output fails.
			FileOutputStream fout = new FileOutputStream(m_xmlFilePath);
			try {
				xmlOut.setFormat(Format.getPrettyFormat());
				xmlOut.output(docJDOM, fout);
			} finally {
				fout.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	// ---------------------------------------RoleBase.xml
	private Element writeRoles() {
		Element rolesElm = new Element("Roles");
		List<IRole> roleList = getRoleList();
		Iterator<IRole> iter = roleList.iterator();
		while (iter.hasNext()) {
			IRole role = iter.next();
			rolesElm.addContent(writeRole(role));
		}
		return rolesElm;
	}

	/**
	 * A Role element holds id and name, optional Childrens and Parents sections, and a Permissions
	 * section that is written even when empty.
	 */
	private Element writeRole(IRole role) {
		Element roleElm = new Element("Role");
		roleElm.setAttribute("id", role.getRoleId());
		roleElm.setAttribute("name", role.getRoleName());

		Element childsElm = writeRoleChildren(role);
		Element parentsElm = writeRoleParent(role);

		if (childsElm != null) {
			roleElm.addContent(childsElm);
		}

		if (parentsElm != null) {
			roleElm.addContent(parentsElm);
		}

		roleElm.addContent(writeRolePermissions(role));

		return roleElm;
	}

	/**
	 * 寫出角色的子角色
	 * 
	 * @param role
	 * @return
	 */
	private Element writeRoleChildren(IRole role) {
		Element childsElm = new Element("Childrens");

		IRole[] childs = role.getChildrenRoles();

		// With no children the method returns null, and writeRole then omits the Childrens element
		// entirely.
		if (childs == null || childs.length == 0)
			return null;

		for (int i = 0; i < childs.length; i++) {
			Element childElm = new Element("ChildRole");
			childElm.setAttribute("id", childs[i].getRoleId());
			childsElm.addContent(childElm);
		}

		return childsElm;
	}

	/**
	 * 寫出角色的父角色
	 * 
	 * @param role
	 * @return
	 */
	private Element writeRoleParent(IRole role) {
		Element parentsElm = new Element("Parents");

		IRole parents[] = role.getParentRoles();
		if (parents == null || parents.length == 0)
			return null;
		for (int i = 0; i < parents.length; i++) {
			Element parentElm = new Element("ParentRole");
			parentElm.setAttribute("id", parents[i].getRoleId());
			parentsElm.addContent(parentElm);
		}

		return parentsElm;
	}

	private Element writeRolePermissions(IRole role) {
		Element permissionsElm = new Element("Permissions");

		IPermission permissions[] = role.getPermisions();
		// Only permission names are written per role; the full definitions live in the top-level
		// Permissions section, which readPermission loads first.
		for (int i = 0; i < permissions.length; i++) {
			Element permissionElm = new Element("Permission");
			permissionElm.setAttribute("name", permissions[i]
					.getPermissionName());
			permissionsElm.addContent(permissionElm);
		}

		return permissionsElm;
	}

	// -------------------------------------------------Actors
	private Element writeActors() {
		Element actorsElm = new Element("Actors");

		actorsElm.addContent(writeGroups());
		actorsElm.addContent(writeAccounts());

		return actorsElm;
	}

	// --------------------------------------Groups
	private Element writeGroups() {
		Element groupsElm = new Element("Groups");
		List<IActor> groupList = getGroupList();
		Iterator<IActor> iter = groupList.iterator();
		while (iter.hasNext()) {
			IGroup group = (IGroup) iter.next();
			groupsElm.addContent(writeActor(group));
		}
		return groupsElm;
	}

	private Element writeActor(IGroup group) {
		// 以 actor 的 type 值為索引
		String actor_type[] = { "account", "group" };

		Element groupElm = new Element("Group");
		groupElm.setAttribute("id", group.getID());
		groupElm.setAttribute("name", group.getName());

		IActor actors[] = group.getActors();
		for (int i = 0; i < actors.length; i++) {
			Element actorElm = new Element("Actor");
			actorElm.setAttribute("id", actors[i].getID());
			// getType() indexes actor_type, so type 0 writes account and type 1 writes group, the
			// same strings readAccountGroupRelation compares against.
			actorElm.setAttribute("type", actor_type[(actors[i].getType())]);

			if (actor_type[(actors[i].getType())].equals("group")) {
				// A member group is written again in full inside its Actor element, recursing
				// through that group's own members, so nested groups repeat data that also appears
				// as their own Group element.
				actorElm.addContent(writeActor((IGroup) actors[i]));
			}

			groupElm.addContent(actorElm);
		}

		return groupElm;
	}

	// ------------------------------------------Accounts
	private Element writeAccounts() {
		Element accountsElm = new Element("Accounts");
		List<IActor> accountList = getAccountList();
		Iterator<IActor> iter = accountList.iterator();
		while (iter.hasNext()) {
			IAccount account = (IAccount) iter.next();
			accountsElm.addContent(writeAccount(account));
		}
		return accountsElm;
	}

	private Element writeAccount(IAccount account) {
		Element accountElm = new Element("Account");
		accountElm.setAttribute("id", account.getID());
		accountElm.setAttribute("name", account.getName());
		accountElm.setAttribute("password", account.getPassword());

		String mail = account.getEmail();
		// Email is omitted when null or empty; reading a missing attribute gives null, so an empty
		// email comes back as null.
		if (mail != null && !mail.isEmpty()) {
			accountElm.setAttribute("email", mail);
		}

		String enable = account.getEnable();
		// Like email, enable is written only when it is set; on reading, a missing attribute
		// gives a null enable again.
		if (enable != null) {
			accountElm.setAttribute("enable", enable);
		}

		return accountElm;
	}

	// -------------------------------------------------Permissions
	private Element writePermissions() {
		Element permissionsElm = new Element("Permissions");
		List<IPermission> permissionList = getPermissionList();
		Iterator<IPermission> iter = permissionList.iterator();
		while (iter.hasNext()) {
			IPermission permission = iter.next();
			permissionsElm.addContent(writePermission(permission));
		}
		return permissionsElm;
	}

	/**
	 * Attribute names match those readPermission reads, so a saved permission loads back with the
	 * same name, resource and operation.
	 */
	private Element writePermission(IPermission permission) {
		Element permissionElm = new Element("Permission");
		permissionElm.setAttribute("name", permission.getPermissionName());
		permissionElm.setAttribute("operation", permission.getOperation());
		permissionElm.setAttribute("resourceName", permission
				.getResourceName());
		return permissionElm;
	}

	// -------------------------------------------------RoleAssign
	private Element writeRoleAssigns() {
		// Writes one Assign per actor and role pair, so an account in both user and admin gives
		// two Assign elements. On reload readAccount has already added each account to user, and
		// readRoleAssign adds that link again.
		Element assignsElm = new Element("Assigns");

		List<IActor> actorList = getActorList();
		Iterator<IActor> iter = actorList.iterator();
		while (iter.hasNext()) {
			IActor actor = iter.next();
			String id = actor.getID();
			IRole roles[] = actor.getRoles();
			for (int i = 0; i < roles.length; i++) {
				String role = roles[i].getRoleId();
				Element assignElm = new Element("Assign");
				assignElm.setAttribute("actor", id);
				assignElm.setAttribute("role", role);
				assignsElm.addContent(assignElm);
			}
		}

		return assignsElm;
	}

}
