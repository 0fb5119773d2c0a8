/*
 * Exercises XMLAccountManager both directly and through AccountFactory, which takes the manager
 * class and file from two system properties and keeps the manager it made until releaseManager.
 * setUp and tearDown release that cached manager and clear the properties, so no test sees
 * another's configuration. Tests that write work on a copy in a temporary folder, and a second
 * manager over that copy reads back what save wrote. Lookups, inherited permissions, logon
 * refusal, missing attributes and an empty file are covered.
 */
package ntut.csie.jcis.account.core.internal;

import java.io.File;
import java.util.Arrays;

import junit.framework.TestCase;

import ntut.csie.jcis.account.core.AccountFactory;
import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IAccountManager;
import ntut.csie.jcis.account.core.IGroup;
import ntut.csie.jcis.account.core.IPermission;
import ntut.csie.jcis.account.core.IRole;
import ntut.csie.jcis.account.core.LogonException;

import org.apache.commons.io.FileUtils;

/**
 * Reads TestData/RoleBase.xml: roles admin, user and its child developer, accounts admin, alice
 * (in group devs, which is assigned developer) and the disabled bob.
 */
public class XMLAccountManagerTest extends TestCase {
	/**
	 * A relative path, so it resolves against the working directory, which must hold TestData.
	 */
	private static final String ROLE_BASE = "TestData/RoleBase.xml";
	private File m_tmpFolder = null;

	protected void setUp() throws Exception {
		// Drops any manager cached by an earlier test, so getManager builds one from the
		// properties this test sets.
		AccountFactory.releaseManager();
		m_tmpFolder = java.nio.file.Files.createTempDirectory("rolebase").toFile();
	}

	protected void tearDown() throws Exception {
		AccountFactory.releaseManager();
		// Both properties are cleared so a later test falling back on defaults does not pick up
		// this configuration.
		System.getProperties().remove("ntut.csie.jcis.accountManager");
		System.getProperties().remove("ntut.csie.jcis.accountManager.path");
		FileUtils.deleteQuietly(m_tmpFolder);
	}

	public void testManagerFromConfiguration() {
		System.setProperty("ntut.csie.jcis.accountManager", XMLAccountManager.class.getName());
		System.setProperty("ntut.csie.jcis.accountManager.path", ROLE_BASE);
		IAccountManager manager = AccountFactory.getManager();

		// Three of each, as the role base holds them; the account count includes the disabled bob.
		assertEquals(3, manager.getRoleList().size());
		assertEquals(3, manager.getPermissionList().size());
		assertEquals(3, manager.getAccountList().size());
		assertTrue(manager.getGroup("devs").isInGroup("alice"));
		// alice is a developer through her group; developer inherits read from its parent user
		IAccount alice = manager.getAccount("alice");
		assertTrue(alice.checkPermission(manager.getPermission("createProject")));
		assertTrue(alice.checkPermission(manager.getPermission("read")));
		assertFalse(alice.checkPermission(manager.getPermission("admin")));
		assertTrue(manager.getRole("admin").existAccount("admin"));
		// Without a release in between, getManager hands back the same cached instance.
		assertSame(manager, AccountFactory.getManager());
	}

	public void testUnknownManagerClassFallsBackToGuest() {
		// A class name that cannot be found raises nothing here; the factory gives a guest
		// manager, in which admin is unknown.
		System.setProperty("ntut.csie.jcis.accountManager", "ntut.csie.jcis.NoSuchManager");
		IAccountManager manager = AccountFactory.getManager();
		assertTrue(manager.getAccount("Guest").isGuest());
		assertNull(manager.getAccount("admin"));
		// with no class configured the guest manager is used as well
		AccountFactory.releaseManager();
		System.getProperties().remove("ntut.csie.jcis.accountManager");
		assertTrue(AccountFactory.getManager().getAccount("Guest").isGuest());
	}

	public void testConfirmAccount() throws Exception {
		IAccountManager manager = new XMLAccountManager(ROLE_BASE);
		// Acceptance shows only as the absence of a LogonException.
		manager.confirmAccount("alice", "alice123");

		// An unknown id is refused with the id reported invalid; a known id with a wrong password
		// is refused with the id reported valid.
		assertLogonRefused(manager, "nobody", "alice123", false);
		assertLogonRefused(manager, "alice", "wrong", true);
		// bob's password is right, but his account is disabled
		assertLogonRefused(manager, "bob", "bob123", true);
	}

	/**
	 * Fails unless confirmAccount throws LogonException, whose id flag must equal idValid and
	 * whose password flag must be false in every case. Package-private so AccountManagerTest can
	 * reuse it.
	 */
	static void assertLogonRefused(IAccountManager manager, String id, String password,
			boolean idValid) {
		try {
			manager.confirmAccount(id, password);
			// Reached only if the logon was accepted, which every caller treats as a failure.
			fail();
		} catch (LogonException e) {
			assertEquals(idValid, e.isIdValide());
			assertFalse(e.isPasswordValide());
		}
	}

	public void testAdministerAndSave() throws Exception {
		// Editing a copy keeps save from rewriting the shared TestData file.
		File roleBase = new File(m_tmpFolder, "RoleBase.xml");
		FileUtils.copyFile(new File(ROLE_BASE), roleBase);
		IAccountManager manager = new XMLAccountManager(roleBase.getPath());

		manager.addAccount(AccountFactory.createAccount("carol", "Carol", "carol1", true));
		manager.addGroupMember("devs", manager.getAccount("carol"));
		manager.removeGroupMember("devs", manager.getAccount("alice"));
		manager.updateAccountData("bob", "Bobby", "bob456", "bob@example.org", "true", true);
		manager.removeAccount("admin");
		assertFalse(manager.isActorExist("admin"));
		manager.addPermission(AccountFactory.createPermission("deploy", "system", "deploy"));
		manager.removePermission("createProject");
		manager.addRole(AccountFactory.createRole("release", "Release"));
		// release gets the new deploy permission and developer as its parent before carol is
		// assigned it, so her other roles come only through that parent link.
		manager.updateRolePermission("release", Arrays.asList("deploy"));
		manager.updateRoleParent("release", Arrays.asList("developer"));
		manager.updateAccountRoles("carol", Arrays.asList("release"));
		manager.removeRole("admin");
		// Everything checked below goes through a fresh manager over the saved file, so only
		// changes that save wrote can pass.
		manager.save();

		IAccountManager reread = new XMLAccountManager(roleBase.getPath());
		reread.confirmAccount("carol", "carol1");
		reread.confirmAccount("bob", "bob456");
		assertEquals("Bobby", reread.getAccount("bob").getName());
		assertNull(reread.getAccount("admin"));
		assertNull(reread.getPermission("createProject"));
		assertTrue(reread.getGroup("devs").isInGroup("carol"));
		assertFalse(reread.getGroup("devs").isInGroup("alice"));
		IRole release = reread.getRole("release");
		assertEquals("developer", release.getParentRoles()[0].getRoleId());
		assertTrue(release.checkPermission("deploy"));
		// release holds no read of its own; it reaches read through developer and developer's
		// parent user, so both parent links survived the save.
		assertTrue(release.checkPermission("system", "read"));
		// a member of release is a member of its ancestors
		assertTrue(reread.getRole("developer").existAccount("carol"));
		// readRole makes the admin role again when the file lacks it
		assertEquals(0, reread.getRole("admin").getActors().length);
	}

	/**
	 * A role base whose account has no enable attribute and whose file has no assignment elements:
	 * the roles attribute alone must make alice a developer, she must still log on, and save and
	 * reload must keep the membership.
	 */
	public void testRoleBaseWithoutEnableOrAssigns() throws Exception {
		File roleBase = new File(m_tmpFolder, "RoleBase.xml");
		FileUtils.writeStringToFile(roleBase, "<RoleBase><Roles><Role id=\"developer\" name=\"D\"/>"
				+ "</Roles><Permissions/><Actors><Groups/><Accounts><Account id=\"alice\" name=\"Alice\" "
				+ "password=\"7acce4566aa81a7f6ac2d94c04341ef0\" roles=\"developer\"/></Accounts>"
				+ "</Actors></RoleBase>", "UTF-8");
		IAccountManager manager = new XMLAccountManager(roleBase.getPath());
		assertTrue(manager.getRole("developer").existAccount("alice"));
		manager.confirmAccount("alice", "alice123");
		manager.save();
		assertTrue(new XMLAccountManager(roleBase.getPath()).getRole("developer").existAccount("alice"));
	}

	/**
	 * Links made and then removed must pass nothing on: an unlinked parent gives its child no
	 * permission, an unlinked child's member is not the parent's, removing a role leaves others'
	 * permissions, and a group taken out of devs no longer shares its members.
	 */
	public void testDetachedRolesAndGroupsPassNothingOn() {
		IRole parent = AccountFactory.createRole("parent", "Parent");
		IRole child = AccountFactory.createRole("child", "Child");
		IPermission deploy = AccountFactory.createPermission("deploy", "system", "deploy");
		child.addParentRole(parent);
		child.removeParentRole(parent);
		parent.addPermission(deploy);
		// deploy reaches parent only after the unlink, so a parent link left in place would make
		// this true.
		assertFalse(child.checkPermission(deploy));
		parent.addChildrenRole(child);
		parent.removeChildrenRole(child);
		child.addActor(AccountFactory.createAccount("carol", "Carol", "carol1", true));
		assertFalse(parent.existAccount("carol"));

		// removing a role leaves the permissions of roles it is not linked to
		IAccountManager manager = new XMLAccountManager(ROLE_BASE);
		manager.addRole(AccountFactory.createRole("ops", "Ops"));
		manager.updateRolePermission("ops", Arrays.asList("read"));
		// ops held read as user does; its removal must leave user's read in place.
		manager.removeRole("ops");
		assertTrue(manager.getRole("user").checkPermission("read"));

		IGroup devs = manager.getGroup("devs");
		IGroup qa = AccountFactory.createGroup("qa", "QA");
		qa.addActor(AccountFactory.createAccount("carol", "Carol", "carol1", true));
		devs.addActor(qa);
		devs.removeActor("qa");
		// dave joins qa only after qa left devs, so a reference kept by devs would make him a
		// member.
		qa.addActor(AccountFactory.createAccount("dave", "Dave", "dave1", true));
		assertFalse(devs.isInGroup("carol"));
		assertFalse(devs.isInGroup("dave"));
	}

	/**
	 * An empty file counts as a blank role base: the constructor itself gives a user role, writes
	 * a RoleBase element back to the file, and finds no accounts.
	 */
	public void testEmptyRoleBaseIsWrittenOut() throws Exception {
		File roleBase = new File(m_tmpFolder, "RoleBase.xml");
		roleBase.createNewFile();
		IAccountManager manager = new XMLAccountManager(roleBase.getPath());
		assertNotNull(manager.getRole("user"));
		assertTrue(FileUtils.readFileToString(roleBase, "UTF-8").contains("<RoleBase>"));
		assertEquals(0, manager.getAccountList().size());
	}
}
