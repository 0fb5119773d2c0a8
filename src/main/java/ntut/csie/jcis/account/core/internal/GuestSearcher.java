/*
 * Serves only the Guest account: looking up exactly "Guest" builds a new Account on each call, and
 * any other ID gives null.
 */
package ntut.csie.jcis.account.core.internal;

import java.util.ArrayList;
import java.util.List;

import ntut.csie.jcis.account.core.IAccount;
import ntut.csie.jcis.account.core.IActor;

/**
 * 當有來賓沒有 Login 之下使用的 searcher，
 * 透過此 searcher，你只能取得 Guest 這個帳號。
 * 
 *
 */
public class GuestSearcher implements IAccountSearcher {

	
	List<IActor> list = new ArrayList<IActor>();
	
	public IAccount getAccountByID(String id) {
		// A null id throws NullPointerException at equals.
		IAccount account = null;
		if (id.equals("Guest"))
			account = new Account("Guest","Guest","Guest",true,false);
			
		return account;
	}

	public List<IActor> getAllAccount() {
		return list;
	}

	public List<IActor> getAccountByName(String Name) {
		return null;
	}
	
}
