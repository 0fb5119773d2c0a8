/*
 * Builds and caches the one IAccountManager that callers share, and wraps the internal Account,
 * Group, Role and Permission classes behind their interfaces. getManager reads a class name and a
 * path from system properties and builds that class through its constructor that takes one String.
 * It keeps the result in a static field until releaseManager clears it. If the class can't be
 * loaded, a manager backed by GuestSearcher is used instead.
 */
package ntut.csie.jcis.account.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import ntut.csie.jcis.account.core.internal.Account;
import ntut.csie.jcis.account.core.internal.AccountManager;
import ntut.csie.jcis.account.core.internal.Group;
import ntut.csie.jcis.account.core.internal.GuestSearcher;
import ntut.csie.jcis.account.core.internal.IAccountSearcher;
import ntut.csie.jcis.account.core.internal.Permission;
import ntut.csie.jcis.account.core.internal.Role;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AccountFactory {
	private static Log log = LogFactory.getLog(AccountFactory.class);
	/**
	 * Cached manager shared by every caller; it is null before the first successful getManager and
	 * after releaseManager.
	 */
	private static IAccountManager manager = null;

	public static IAccountManager getManager() {
		if(manager!=null)return manager;
		
		// The default is an empty name, which Class.forName can't load, so an unset property leads
		// to the guest fallback below.
		String className = System.getProperty("ntut.csie.jcis.accountManager", "");
		// When this property is unset, path is null and is passed to the constructor as it is.
		String path = System.getProperty("ntut.csie.jcis.accountManager.path");
		
		try {
			Class cls = Class.forName( className );
			Constructor constructor = cls.getConstructor(String.class);
			manager = (IAccountManager) constructor.newInstance(new Object[] { path });
		}catch(ClassNotFoundException ex){
			AccountFactory.log.error("AccountFactory \ufffdL\ufffdk \ufffd\ufffd\ufffd AccountManager \ufffd\ufffdClass:"+className);
			// The fallback gives callers a working manager even when no class is configured.
			IAccountSearcher searcher = new GuestSearcher();
			manager = new AccountManager(searcher);	
		} catch (SecurityException ex) {
			AccountFactory.log.error("AccountFactory \ufffd\ufffd SecurityException:",ex);
		} catch (NoSuchMethodException ex) {
			AccountFactory.log.error("AccountFactory \ufffd\ufffdNoSuchMethodException:",ex);
		} catch (IllegalArgumentException ex) {
			AccountFactory.log.error("AccountFactory \ufffd\ufffdNoSuchMethodException:",ex);
		} catch (InstantiationException ex) {
			AccountFactory.log.error("AccountFactory InstantiationException:",ex);
		} catch (IllegalAccessException ex) {
			AccountFactory.log.error("AccountFactory IllegalAccessException:",ex);
		} catch (InvocationTargetException ex) {
			AccountFactory.log.error("AccountFactory InvocationTargetException:",ex);
		}
		
		return manager;
	}
	
	/**
	 * After this call, the next getManager reads the properties again and builds a new manager.
	 */
	public static void releaseManager(){
		manager = null;
	}
	
	public static  IAccount createAccount(String id,String name,String password,boolean encryption){
		// The fourth argument, false, marks a non-guest account, where getGuest passes true.
		IAccount account = new Account(id,name,password,false,encryption);
		return account;
	}

	public static  IGroup createGroup(String id,String name){
		IGroup group = new Group(id,name);
		return group;
	}

	public static IGroup createRole(String id, String name, IRole parentRole) {
		return null;
	}

	public static IRole createRole(String id, String name) {
		IRole role = new Role(id, name);
		return role;
	}

	public static IPermission createPermission(String name,String resourceName,String operation) {
		return new Permission(name,resourceName,operation);
	}

}
