/*
 * An account actor with a guest flag, a password, an email, a persistence flag and an enabled flag
 * held as a string.
 */
package ntut.csie.jcis.account.core;

import java.io.Serializable;

public interface IAccount extends Serializable, IActor {
	public boolean isGuest();

	public String getPassword();
	
	public void setPassword(String password);

    public boolean isPersistent();
	
	public String getEmail();
		
	public void setEmail(String email);
	
	/**
	 * The managers treat the string "false", in any case, as disabled.
	 */
	public void setEnable(String enable);
	
	public String getEnable();
}
