/*
 * Plain mutable holder for version-control connection settings: connection type, credentials,
 * host, port, repository path, module, server type and hook. It has no logic beyond getters and
 * setters.
 */
package ntut.csie.jcis.project.core.internal;

import ntut.csie.jcis.project.core.ICVS;

public class CVS implements ICVS {
	private static final long serialVersionUID = 8008066025763833262L;
	/**
	 * Every field except SvnHook starts as "", so those getters return an empty string rather than
	 * null until they are set.
	 */
	private String ConnectionType = "";
	private String UserID = "";
	private String Password = "";
	private String Host = "";
	/**
	 * The port is kept as text and never parsed or range-checked, so any string is accepted.
	 */
	private String Port = "";
	private String RepositoryPath = "";
	private String ModuleName = "";
	private String ServerType = "";
	/**
	 * Has no initializer, so getSvnHook returns null until setSvnHook is called.
	 */
	private String SvnHook;

	public String getServerType() {
		return ServerType;
	}

	public String getConnectionType() {
		return ConnectionType;
	}
	
	public String getHost() {
		return Host;
	}
	
	public String getPassword() {
		return Password;
	}
	
	public String getPort() {
		return Port;
	}
	
	public String getUserID() {
		return UserID;
	}
	
	public void setServerType(String serverType) {
		ServerType = serverType;
	}

	public void setConnectionType(String connectionType) {
		ConnectionType = connectionType;
	}
	
	public void setHost(String host) {
		Host = host;
	}
	
	public void setPassword(String password) {
		Password = password;
	}
	
	public void setPort(String port) {
		Port = port;
	}
	
	public void setUserID(String userID) {
		UserID = userID;
	}

	@Override
	public String getModuleName() {
		return ModuleName;
	}

	@Override
	public String getRepositoryPath() {
		return RepositoryPath;
	}

	@Override
	public void setModuleName(String moduelName) {
		ModuleName = moduelName;
	}

	@Override
	public void setRepositoryPath(String repositoryPath) {
		RepositoryPath = repositoryPath;
	}
	
	@Override
	public void setSvnHook(String svnHook) {
		SvnHook = svnHook;
	}

	@Override
	public String getSvnHook() {
		return SvnHook;
	}
}
