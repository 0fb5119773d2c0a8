package ntut.csie.jcis.project.core.internal.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for ProjectType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="ProjectType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ParentProject" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}SubProjects"/>
 *         &lt;element name="Output" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}Src"/>
 *         &lt;element name="CreateDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="CVS" type="{}VCS"/>
 *         &lt;element name="Language" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SourceVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="State" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ProjectManager" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{}NotifyBuild"/>
 *         &lt;element ref="{}ProjectReferences"/>
 *         &lt;element ref="{}ExternalReferences"/>
 *         &lt;element name="InternalReferences" type="{}References"/>
 *         &lt;element ref="{}Roles"/>
 *         &lt;element ref="{}Participants"/>
 *         &lt;element ref="{}Natures"/>
 *         &lt;element name="AttachFileMaxSize" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BC_SP" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BV" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "ProjectType", propOrder = { "parentProject",
		"subProjects", "output", "src", "createDate", "cvs", "language", "version",
		"sourceVersion", "state", "projectManager", "comment", "notifyBuild",
		"projectReferences", "externalReferences", "internalReferences", "roles",
		"participants", "natures", "attachFileMaxSize", "BC_SP", "BV" })
public class ProjectType {

	// With field access, propOrder names these fields, not the getters. Each entry must match a
	// field exactly, including BC_SP, BV and cvs, and the order is the element order written on
	// marshal. Required elements still accept null through their setters.
	@XmlElement(name = "ParentProject", required = true)
	protected String parentProject;
	@XmlElement(name = "SubProjects", required = true)
	protected SubProjects subProjects;
	@XmlElement(name = "Output", required = true)
	protected String output;
	@XmlElement(name = "Src", required = true)
	protected Source src;
	// Mapped to xs:dateTime and held as XMLGregorianCalendar.
	@XmlElement(name = "CreateDate", required = true)
	protected XMLGregorianCalendar createDate;
	// The field is cvs, the element is CVS, and the accessors are getCVS and setCVS. Only the
	// field name counts for propOrder.
	@XmlElement(name = "CVS", required = true)
	protected VCS cvs;
	// Language, Version, State, ProjectManager and Comment are optional, and an absent element
	// leaves the field null. SourceVersion between them is required.
	@XmlElement(name = "Language")
	protected String language;
	@XmlElement(name = "Version")
	protected String version;
	@XmlElement(name = "SourceVersion", required = true)
	protected String sourceVersion;
	@XmlElement(name = "State")
	protected String state;
	@XmlElement(name = "ProjectManager")
	protected String projectManager;
	@XmlElement(name = "Comment")
	protected String comment;
	// NotifyBuild holds a list of project names. The three References fields that follow share one
	// type and differ only by element name.
	@XmlElement(name = "NotifyBuild", required = true)
	protected NotifyBuildReferences notifyBuild;
	@XmlElement(name = "ProjectReferences", required = true)
	protected References projectReferences;
	@XmlElement(name = "ExternalReferences", required = true)
	protected References externalReferences;
	@XmlElement(name = "InternalReferences", required = true)
	protected References internalReferences;
	@XmlElement(name = "Roles", required = true)
	protected Roles roles;
	@XmlElement(name = "Participants", required = true)
	protected Participants participants;
	@XmlElement(name = "Natures", required = true)
	protected Natures natures;
	// Held as a string. Nothing here parses it or checks it as a number.
	@XmlElement(name = "AttachFileMaxSize")
	protected String attachFileMaxSize;
	// BC_SP and BV match their element names and their propOrder entries. Renaming the field
	// without updating propOrder makes JAXB reject the class.
	@XmlElement(name = "BC_SP")
	protected String BC_SP;
	@XmlElement(name = "BV")
	protected String BV;
	// xs:ID: the value must be unique within the document and a valid XML name.
	// CollapsedStringAdapter trims the value and reduces inner whitespace runs to one space on
	// unmarshal, so "  core " is read as "core".
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String id;
	// Required like id, but a plain string that need not be unique.
	@XmlAttribute(required = true)
	protected String name;
	
	

	/**
	 * @return the BC_SP
	 */
	public String getBC_SP() {
		return BC_SP;
	}

	/**
	 * @param BC_SP the BC_SP to set
	 */
	public void setBC_SP(String BC_SP) {
		this.BC_SP = BC_SP;
	}

	/**
	 * @return the bV
	 */
	public String getBV() {
		return BV;
	}

	/**
	 * @param bV the bV to set
	 */
	public void setBV(String bV) {
		// The parameter bV differs in case from the field BV, so this sets the field without
		// needing this.
		BV = bV;
	}

	/**
	 * Gets the value of the parentProject property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getParentProject() {
		return parentProject;
	}

	/**
	 * Sets the value of the parentProject property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setParentProject(String value) {
		this.parentProject = value;
	}

	/**
	 * Gets the value of the subProjects property.
	 *
	 * @return possible object is {@link SubProjects }
	 *
	 */
	public SubProjects getSubProjects() {
		// Returns the held object, not a copy. Editing its list changes this project.
		return subProjects;
	}

	/**
	 * Sets the value of the subProjects property.
	 *
	 * @param value
	 *            allowed object is {@link SubProjects }
	 *
	 */
	public void setSubProjects(SubProjects value) {
		this.subProjects = value;
	}

	/**
	 * Gets the value of the output property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getOutput() {
		return output;
	}

	/**
	 * Sets the value of the output property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setOutput(String value) {
		this.output = value;
	}

	/**
	 * Gets the value of the src property.
	 *
	 * @return possible object is {@link Source }
	 *
	 */
	public Source getSrc() {
		return src;
	}

	/**
	 * Sets the value of the src property.
	 *
	 * @param value
	 *            allowed object is {@link Source }
	 *
	 */
	public void setSrc(Source value) {
		this.src = value;
	}

	/**
	 * Gets the value of the createDate property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getCreateDate() {
		return createDate;
	}

	/**
	 * Sets the value of the createDate property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setCreateDate(XMLGregorianCalendar value) {
		this.createDate = value;
	}

	/**
	 * Gets the value of the cvs property.
	 *
	 * @return possible object is {@link VCS }
	 *
	 */
	public VCS getCVS() {
		return cvs;
	}

	/**
	 * Sets the value of the cvs property.
	 *
	 * @param value
	 *            allowed object is {@link VCS }
	 *
	 */
	public void setCVS(VCS value) {
		this.cvs = value;
	}

	/**
	 * Gets the value of the language property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Sets the value of the language property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setLanguage(String value) {
		this.language = value;
	}

	/**
	 * Gets the value of the version property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the sourceVersion property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSourceVersion() {
		return sourceVersion;
	}

	/**
	 * Sets the value of the sourceVersion property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setSourceVersion(String value) {
		this.sourceVersion = value;
	}

	/**
	 * Gets the value of the state property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the projectManager property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getProjectManager() {
		return projectManager;
	}

	/**
	 * Sets the value of the projectManager property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setProjectManager(String value) {
		this.projectManager = value;
	}

	/**
	 * Gets the value of the comment property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setComment(String value) {
		this.comment = value;
	}

	/**
	 * Gets the value of the notifyBuild property.
	 *
	 * @return possible object is {@link NotifyBuildReferences }
	 *
	 */
	public NotifyBuildReferences getNotifyBuild() {
		return notifyBuild;
	}

	/**
	 * Sets the value of the notifyBuild property.
	 *
	 * @param value
	 *            allowed object is {@link NotifyBuildReferences }
	 *
	 */
	public void setNotifyBuild(NotifyBuildReferences value) {
		this.notifyBuild = value;
	}

	/**
	 * Gets the value of the projectReferences property.
	 *
	 * @return possible object is {@link References }
	 *
	 */
	public References getProjectReferences() {
		return projectReferences;
	}

	/**
	 * Sets the value of the projectReferences property.
	 *
	 * @param value
	 *            allowed object is {@link References }
	 *
	 */
	public void setProjectReferences(References value) {
		this.projectReferences = value;
	}

	/**
	 * Gets the value of the externalReferences property.
	 *
	 * @return possible object is {@link References }
	 *
	 */
	public References getExternalReferences() {
		return externalReferences;
	}

	/**
	 * Sets the value of the externalReferences property.
	 *
	 * @param value
	 *            allowed object is {@link References }
	 *
	 */
	public void setExternalReferences(References value) {
		this.externalReferences = value;
	}

	/**
	 * Gets the value of the internalReferences property.
	 *
	 * @return possible object is {@link References }
	 *
	 */
	public References getInternalReferences() {
		return internalReferences;
	}

	/**
	 * Sets the value of the internalReferences property.
	 *
	 * @param value
	 *            allowed object is {@link References }
	 *
	 */
	public void setInternalReferences(References value) {
		this.internalReferences = value;
	}

	/**
	 * Gets the value of the roles property.
	 *
	 * @return possible object is {@link Roles }
	 *
	 */
	public Roles getRoles() {
		return roles;
	}

	/**
	 * Sets the value of the roles property.
	 *
	 * @param value
	 *            allowed object is {@link Roles }
	 *
	 */
	public void setRoles(Roles value) {
		this.roles = value;
	}

	/**
	 * Gets the value of the participants property.
	 *
	 * @return possible object is {@link Participants }
	 *
	 */
	public Participants getParticipants() {
		return participants;
	}

	/**
	 * Sets the value of the participants property.
	 *
	 * @param value
	 *            allowed object is {@link Participants }
	 *
	 */
	public void setParticipants(Participants value) {
		this.participants = value;
	}

	/**
	 * Gets the value of the natures property.
	 *
	 * @return possible object is {@link Natures }
	 *
	 */
	public Natures getNatures() {
		return natures;
	}

	/**
	 * Sets the value of the natures property.
	 *
	 * @param value
	 *            allowed object is {@link Natures }
	 *
	 */
	public void setNatures(Natures value) {
		this.natures = value;
	}

	/**
	 * Gets the value of the attachFileMaxSize property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAttachFileMaxSize() {
		return attachFileMaxSize;
	}

	/**
	 * Sets the value of the attachFileMaxSize property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setAttachFileMaxSize(String value) {
		this.attachFileMaxSize = value;
	}

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setId(String value) {
		// The setter checks neither uniqueness nor xs:ID form.
		this.id = value;
	}

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setName(String value) {
		this.name = value;
	}

}
