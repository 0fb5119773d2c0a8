/*
 * Checks AccountManager over a FileSearcher on a temporary text file: a lookup gives the account's
 * name, the matching password is accepted, and a wrong password or unknown id is refused, using
 * the refusal check shared from XMLAccountManagerTest.
 */
package ntut.csie.jcis.account.core.internal;

import java.io.File;

import junit.framework.TestCase;

import ntut.csie.jcis.account.core.IAccountManager;

import org.apache.commons.io.FileUtils;

/**
 * Accounts read from a plain text file, one "id name md5-of-password" line each.
 */
public class AccountManagerTest extends TestCase {

	public void testAccountsFromTextFile() throws Exception {
		File users = File.createTempFile("users", ".txt");
		try {
			FileUtils.writeStringToFile(users,
					"alice Alice 7abdccbea8473767e91378e37850d296\n", "UTF-8");
			IAccountManager manager = new AccountManager(new FileSearcher(users.getPath()));

			assertEquals("Alice", manager.getAccount("alice").getName());
			manager.confirmAccount("alice", "alice123");
			// A known id with a wrong password is refused with the id still reported valid.
			XMLAccountManagerTest.assertLogonRefused(manager, "alice", "alice", true);
			XMLAccountManagerTest.assertLogonRefused(manager, "bob", "alice123", false);
		} finally {
			users.delete();
		}
	}
}
