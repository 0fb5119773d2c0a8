package ntut.csie.jcis.resource.core.internal.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LibraryType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LibraryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Library">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="displayName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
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
@XmlType(name = "LibraryType", propOrder = { "library" })
public class LibraryType {

	// Stays null until getLibrary is first called or JAXB fills it from Library elements, so read
	// it through getLibrary.
	@XmlElement(name = "Library")
	protected List<LibraryType.Library> library;

	/**
	 * Gets the value of the library property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the library property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLibrary().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link LibraryType.Library }
	 * 
	 * 
	 */
	public List<LibraryType.Library> getLibrary() {
		// Created on first access, so callers never get null. A Libraries element with no Library
		// children reads as an empty list.
		if (library == null) {
			library = new ArrayList<LibraryType.Library>();
		}
		// This is the live list, not a copy. Changes here are what gets marshalled.
		return this.library;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="displayName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Library {

		/**
		 * displayName and name are required only in the schema. The setters accept null without a
		 * check.
		 */
		@XmlAttribute(required = true)
		protected String displayName;
		@XmlAttribute(required = true)
		protected String name;
		/**
		 * path is optional. It is null when absent, and JAXB writes no attribute for a null value.
		 */
		@XmlAttribute
		protected String path;

		/**
		 * Gets the value of the displayName property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDisplayName() {
			return displayName;
		}

		/**
		 * Sets the value of the displayName property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDisplayName(String value) {
			this.displayName = value;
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

	}

}
