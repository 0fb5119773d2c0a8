package ntut.csie.jcis.project.core;

import java.io.Serializable;

/**
 * Connection settings for a source repository. Every value is kept as a string, the port included,
 * so callers parse the port themselves.
 */
public interface ICVS extends Serializable {

	/** SVN hook states */
	public static final String HOOK_OPEN = "Open";
	/**
	 * These two constants are the values for the SVN hook state. Compare them with equals, not ==.
	 */
	public static final String HOOK_CLOSE = "Close";

	/** @return the server type of CVS */
	public String getServerType();

	/** @return the connection type of CVS */
	public String getConnectionType();

	/** @return the host of CVS */
	public String getHost();

	/** @return the password of CVS */
	public String getPassword();

	/** @return the path of repository */
	public String getRepositoryPath();

	/** @return the module name of CVS */
	public String getModuleName();

	/** @return the port of CVS */
	public String getPort();

	/** @return the user ID of CVS */
	public String getUserID();

	/** @return the SVN_Hook of CVS */
	public String getSvnHook();

	/** @param Server type of CVS */
	public void setServerType(String serverType);

	/** @param the connection type of CVS */
	public void setConnectionType(String connectionType);

	/** @param host of CVS */
	public void setHost(String host);

	/** @param password of CVS */
	public void setPassword(String password);

	/** @param the path of repository */
	public void setRepositoryPath(String repositoryPath);

	/** @param module name of CVS */
	public void setModuleName(String moduleName);

	/** @param port of CVS */
	public void setPort(String port);

	/** @param user ID of CVS */
	public void setUserID(String userID);

	/** @param SVN_Hook of CVS */
	public void setSvnHook(String svnHook);

}
