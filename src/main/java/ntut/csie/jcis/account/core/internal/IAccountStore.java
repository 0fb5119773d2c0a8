/*
 * Contract for saving an account and removing one by its ID.
 */
package ntut.csie.jcis.account.core.internal;

import ntut.csie.jcis.account.core.IAccount;

public interface IAccountStore {
	
	public void storeAccount(IAccount account);
	
	public void removeAccount(String accountId);
}
