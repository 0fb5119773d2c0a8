/*
 * Lookup contract for accounts, implemented here by a file-backed searcher and a guest-only
 * searcher.
 */
package ntut.csie.jcis.account.core.internal;

import java.util.List;

import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IActor;

/**
 * 透過此 AccountSearcher 可以取得 IAccount。
 *
 */
public interface IAccountSearcher {

	public IAccount getAccountByID(String id);
	
	public List<IActor> getAllAccount();
	
	public List<IActor> getAccountByName(String Name);
}
