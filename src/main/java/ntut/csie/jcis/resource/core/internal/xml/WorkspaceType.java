package ntut.csie.jcis.resource.core.internal.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WorkspaceType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkspaceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Builders" type="BuilderType"/>
 *         &lt;element name="Libraries" type="LibraryType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkspaceType", propOrder = { "builders", "libraries" })
public class WorkspaceType {

	// propOrder writes Builders before Libraries, following the schema sequence. required = true
	// affects only the schema.
	@XmlElement(name = "Builders", required = true)
	protected BuilderType builders;
	@XmlElement(name = "Libraries", required = true)
	protected LibraryType libraries;

	/**
	 * Gets the value of the builders property.
	 * 
	 * @return possible object is {@link BuilderType }
	 * 
	 */
	public BuilderType getBuilders() {
		// May return null. Unlike getBuilder and getLibrary, there is no lazy creation here, and
		// the same holds for getLibraries.
		return builders;
	}

	/**
	 * Sets the value of the builders property.
	 * 
	 * @param value
	 *            allowed object is {@link BuilderType }
	 * 
	 */
	public void setBuilders(BuilderType value) {
		this.builders = value;
	}

	/**
	 * Gets the value of the libraries property.
	 * 
	 * @return possible object is {@link LibraryType }
	 * 
	 */
	public LibraryType getLibraries() {
		return libraries;
	}

	/**
	 * Sets the value of the libraries property.
	 * 
	 * @param value
	 *            allowed object is {@link LibraryType }
	 * 
	 */
	public void setLibraries(LibraryType value) {
		this.libraries = value;
	}

}
