/*
 * Keeps an account's password, email, enable flag and guest flag on top of what Actor holds. The
 * constructor can replace the password with its lowercase hex MD5 digest. setPassword stores its
 * argument as given, with no hashing.
 */
package ntut.csie.jcis.account.core.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ntut.csie.jcis.account.core.IAccount;

/**
 * 一個使用者帳號。密碼以 MD5 的十六進位字串保存時，與 AbstractAccountManager.confirmAccount 比對的字串相同。
 */
public class Account extends Actor implements IAccount {
	private static final long serialVersionUID = 1L;

	private String m_password = "";

	private String m_email = "";

	/**
	 * The enable state is a string, "true" by default, not a boolean.
	 */
	private String m_enable = "true";

	private boolean m_guest = false;

	/**
	 * @param id -- 帳號 ID
	 * @param name -- 名稱
	 * @param password -- 密碼
	 * @param guest -- 是否為來賓帳號
	 * @param encryption -- true 時保存密碼的 MD5 字串，否則保存原字串
	 */
	public Account(String id, String name, String password, boolean guest,
			boolean encryption) {
		super(id);
		setName(name);
		m_guest = guest;
		m_password = encryption ? getMd5(password) : password;
	}

	public int getType() {
		return TYPE_ACCOUNT;
	}

	public boolean isGuest() {
		return m_guest;
	}

	/**
	 * Every account but the guest is kept.
	 */
	public boolean isPersistent() {
		return !m_guest;
	}

	public String getPassword() {
		return m_password;
	}

	public void setPassword(String password) {
		m_password = password;
	}

	public String getEmail() {
		return m_email;
	}

	public void setEmail(String email) {
		m_email = email;
	}

	public String getEnable() {
		return m_enable;
	}

	public void setEnable(String enable) {
		m_enable = enable;
	}

	private static String getMd5(String str) {
		try {
			// The bytes come from the platform default charset, so the digest of non-ASCII text
			// depends on it; a null password throws NullPointerException here.
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Each of the 16 digest bytes becomes two hex digits, 32 in all; masking with 0xFF
				// passes it as 0 to 255, so -1 becomes 255 and prints "ff".
				hex.append(String.format("%02x", b & 0xFF));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this is not expected; it is rethrown
			// unchecked.
			throw new IllegalStateException(e);
		}
	}
}
