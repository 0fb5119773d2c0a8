/*
 * Logon failure that records whether the ID and the password were valid and builds its message
 * from those two flags.
 */
package ntut.csie.jcis.account.core;

public class LogonException extends Exception {
	private static final long serialVersionUID = -9178187028808979528L;
	private boolean _idValide = false;
	private boolean _passwordValide= false;
	
	public LogonException(boolean idValide,boolean passwordValide){
		_idValide = idValide;
		_passwordValide = passwordValide;
	}

	/**
	 * The ID flag is checked first, so (false, false) reports the ID; when both flags are true,
	 * the message is an empty string.
	 */
	public String getMessage(){
		if(!_idValide) return "the ID is not correct!";			
		if(!_passwordValide)  return "the Password is not correct!";	

		return "";
	}

	public boolean isIdValide() {
		return _idValide;
	}

	public boolean isPasswordValide() {
		return _passwordValide;
	}
	
	
}
