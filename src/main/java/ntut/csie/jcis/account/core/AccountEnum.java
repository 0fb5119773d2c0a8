/*
 * Shared string constants: the keys for account attributes, the two actor names admin and read,
 * the system resource name, and the access levels. The levels are numeric strings that run from
 * viewer at 10 up to administrator at 90.
 */
package ntut.csie.jcis.account.core;

public interface AccountEnum {
	
	public static final String ACCOUNT_ID = "id";
	public static final String ACCOUNT_NAME = "username";
	public static final String ACCOUNT_REALNAME = "realname";
	public static final String ACCOUNT_PAASSWORD = "password";
	public static final String ACCOUNT_EMAIL = "email";
	public static final String ACCOUNT_ENABLED = "enabled";
	public static final String ACCOUNT_ACCESS_LEVEL = "access_level";
	public static final String ACCOUNT_COOKIE_STRING = "cookie_string";
	public static final String ACCOUNT_ACTOR_ADMIN = "admin";
	public static final String ACCOUNT_ACTOR_READ = "read";
	public static final String ACCOUNT_DATE_CREATED = "date_created";
	public static final String ACCOUNT_LAST_VISIT = "last_visit";

	public static final String ACCESS_RESOURCE_SYSTEM = "system";
	
	/**
	 * Levels are held as strings, so any numeric comparison must parse them first.
	 */
	public static final String ACCESS_LEVEL_ADMINISTRATOR = "90";
	public static final String ACCESS_LEVEL_MANAGER = "70";
	public static final String ACCESS_LEVEL_REPORTER  = "25";	
	public static final String ACCESS_LEVEL_VIEWER = "10";
	

}
