package ntut.csie.jcis.project.core.internal.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VCS complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="VCS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConnectionType" type="{}VCSConnection" default="pserver"/>
 *         &lt;element name="UserID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Host" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RepositoryPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ModuleName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{}ServerType"/>
 *         &lt;element name="SVNHook" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "VCS", propOrder = { "connectionType",
		"userID", "password", "host", "repositoryPath", "moduleName", "port",
		"serverType", "svnHook" })
public class VCS {

	// defaultValue mirrors the schema default pserver, but the field starts null, so a VCS made in
	// code has no connection type until one is set. Only the five VCSConnection values are
	// accepted. propOrder names fields, so it lists svnHook, not SVNHook.
	@XmlElement(name = "ConnectionType", required = true, defaultValue = "pserver")
	protected VCSConnection connectionType;
	@XmlElement(name = "UserID", required = true)
	protected String userID;
	@XmlElement(name = "Password", required = true)
	protected String password;
	@XmlElement(name = "Host", required = true)
	protected String host;
	@XmlElement(name = "RepositoryPath", required = true)
	protected String repositoryPath;
	@XmlElement(name = "ModuleName", required = true)
	protected String moduleName;
	// Port is the only optional element. It is kept as a string, and nothing here checks that it
	// is numeric.
	@XmlElement(name = "Port")
	protected String port;
	// Limited to the Server values CVS and SVN, matched by exact constant name.
	@XmlElement(name = "ServerType", required = true)
	protected Server serverType;
	// Required by the schema whatever the server type, though the field itself may be null.
	@XmlElement(name = "SVNHook", required = true)
	protected String svnHook;

	/**
	 * Gets the value of the connectionType property.
	 *
	 * @return possible object is {@link VCSConnection }
	 *
	 */
	public VCSConnection getConnectionType() {
		return connectionType;
	}

	/**
	 * Sets the value of the connectionType property.
	 *
	 * @param value
	 *            allowed object is {@link VCSConnection }
	 *
	 */
	public void setConnectionType(VCSConnection value) {
		this.connectionType = value;
	}

	/**
	 * Gets the value of the userID property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Sets the value of the userID property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUserID(String value) {
		this.userID = value;
	}

	/**
	 * Gets the value of the password property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the host property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Sets the value of the host property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHost(String value) {
		this.host = value;
	}

	/**
	 * Gets the value of the repositoryPath property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRepositoryPath() {
		return repositoryPath;
	}

	/**
	 * Sets the value of the repositoryPath property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setRepositoryPath(String value) {
		this.repositoryPath = value;
	}

	/**
	 * Gets the value of the moduleName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getModuleName() {
		return moduleName;
	}

	/**
	 * Sets the value of the moduleName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setModuleName(String value) {
		this.moduleName = value;
	}

	/**
	 * Gets the value of the port property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPort() {
		return port;
	}

	/**
	 * Sets the value of the port property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPort(String value) {
		this.port = value;
	}

	/**
	 * Gets the value of the serverType property.
	 *
	 * @return possible object is {@link Server }
	 *
	 */
	public Server getServerType() {
		return serverType;
	}

	/**
	 * Sets the value of the serverType property.
	 *
	 * @param value
	 *            allowed object is {@link Server }
	 *
	 */
	public void setServerType(Server value) {
		this.serverType = value;
	}

	/**
	 * Gets the value of the svnHook property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSVNHook() {
		// The getter name differs from the field svnHook. With field access only the field name is
		// bound.
		return svnHook;
	}

	/**
	 * Sets the value of the svnHook property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setSVNHook(String value) {
		this.svnHook = value;
	}

}
