/*
 * An account manager that finds accounts through an IAccountSearcher instead of the inherited
 * account map, both for logon and for getAccount. The inherited updateAccountData and
 * updateAccountRoles call getAccount, so they also edit searcher results. Groups, roles,
 * permissions and getAccountList still use the inherited maps.
 */
package ntut.csie.jcis.account.core.internal;

import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IAccountManager;
import ntut.csie.jcis.account.core.LogonException;

public class AccountManager extends AbstractAccountManager implements
		IAccountManager {

	/**
	 * The source of accounts for logon checks and getAccount lookups.
	 */
	IAccountSearcher _searcher;

	public AccountManager(IAccountSearcher searcher) {
		_searcher = searcher;
	}

	public IAccount getGuest() {
		IAccount guest = new Account("Guest", "Guest", "Guest", true, false);
		return guest;
	}

	public void confirmAccount(String id, String password)
			throws LogonException {
		IAccount account = _searcher.getAccountByID(id);

		if (account == null) {
			throw new LogonException(false, false);
		} else {
			// Unlike the inherited check, getEnable is called first here, so an account with a
			// null enable value throws NullPointerException.
			if (account.getEnable().equalsIgnoreCase("false")) {
				throw new LogonException(true, false);
			}

			String pwMD5 = getMd5(password);

			if (!account.getPassword().equals(pwMD5)) {
				throw new LogonException(true, false);
			}

		}
	}

	public IAccount getAccount(String id) {
		return _searcher.getAccountByID(id);
	}
}
