package ntut.csie.jcis.project.core.internal.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for References complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="References">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Reference" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *                 &lt;attribute name="ProjectName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="Path" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="ArtifactId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="DownloadURI" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "References", propOrder = { "reference" })
public class References {

	// One References type serves the project, external and internal reference lists of
	// ProjectType. Each Reference element becomes one entry in document order.
	@XmlElement(name = "Reference")
	protected List<References.Reference> reference;

	/**
	 * Gets the value of the reference property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the reference property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getReference().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link References.Reference }
	 *
	 *
	 */
	public List<References.Reference> getReference() {
		// Created on first use so callers never get null. Until then the field is null if the
		// document had no Reference element.
		if (reference == null) {
			reference = new ArrayList<References.Reference>();
		}
		// Live list: additions and removals change this object, and nothing rejects duplicate or
		// null entries.
		return this.reference;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * with in this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
	 *       &lt;attribute name="ProjectName" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="Path" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="ArtifactId" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="DownloadURI" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType (name = "")
	public static class Reference {

		// The element's text, which the schema's simpleContent allows.
		@XmlValue
		protected String value;

		// These attribute names are given explicitly with capital letters, so renaming the Java
		// fields keeps the XML unchanged. The id attribute has no explicit name and takes its
		// field name.
		@XmlAttribute(name = "ArtifactId")
		protected String artifactId;
		// Held as a plain string. Nothing here parses or checks it as a URI.
		@XmlAttribute(name = "DownloadURI")
		protected String downloadURI;
		// Path is stored as read, with no separator conversion here.
		@XmlAttribute(name = "Path")
		protected String path;
		@XmlAttribute(name = "ProjectName")
		protected String projectName;
		// A free string. It is not parsed or compared here.
		@XmlAttribute(name = "Version")
		protected String version;
		// Renaming this field renames the id attribute in the XML. It is a plain string, not
		// xs:ID, so repeats are allowed.
		@XmlAttribute
		protected String id;

		/**
		 * Gets the value of the artifactId property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getArtifactId() {
			return artifactId;
		}

		/**
		 * Sets the value of the artifactId property.
		 *
		 * @param value
		 *            allowed object is {@link String }
		 *
		 */
		public void setArtifactId(String value) {
			this.artifactId = value;
		}

		/**
		 * Gets the value of the downloadURI property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getDownloadURI() {
			return downloadURI;
		}

		/**
		 * Sets the value of the downloadURI property.
		 *
		 * @param value
		 *            allowed object is {@link String }
		 *
		 */
		public void setDownloadURI(String value) {
			this.downloadURI = value;
		}

		/**
		 * Gets the value of the path property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getPath() {
			return path;
		}

		/**
		 * Sets the value of the path property.
		 *
		 * @param value
		 *            allowed object is {@link String }
		 *
		 */
		public void setPath(String value) {
			this.path = value;
		}

		/**
		 * Gets the value of the projectName property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getProjectName() {
			return projectName;
		}

		/**
		 * Sets the value of the projectName property.
		 *
		 * @param value
		 *            allowed object is {@link String }
		 *
		 */
		public void setProjectName(String value) {
			this.projectName = value;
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
			this.id = value;
		}

	}

}
