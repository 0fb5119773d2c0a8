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
 * Java class for BuilderType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BuilderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Builder">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="id" use="required" type="idType" />
 *                 &lt;attribute name="displayName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="className" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlType(name = "BuilderType", propOrder = { "builder" })
public class BuilderType {

	// Stays null until getBuilder is first called or JAXB fills it from Builder elements, so read
	// it through getBuilder rather than directly.
	@XmlElement(name = "Builder")
	protected List<BuilderType.Builder> builder;

	/**
	 * Gets the value of the builder property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the builder property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBuilder().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link BuilderType.Builder }
	 * 
	 * 
	 */
	public List<BuilderType.Builder> getBuilder() {
		// Created on first access, so callers never get null. A Builders element with no Builder
		// children reads as an empty list.
		if (builder == null) {
			builder = new ArrayList<BuilderType.Builder>();
		}
		// This is the live list, not a copy. Adding or removing entries here changes what is
		// marshalled.
		return this.builder;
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
	 *       &lt;attribute name="id" use="required" type="idType" />
	 *       &lt;attribute name="displayName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="className" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Builder {

		/**
		 * className and description are optional. They stay null when the attribute is absent, and
		 * JAXB writes no attribute for a null value.
		 */
		@XmlAttribute
		protected String className;
		@XmlAttribute
		protected String description;
		/**
		 * required = true only marks displayName and id as required in the schema. The setters do
		 * not check, so null can still be stored and marshalled.
		 */
		@XmlAttribute(required = true)
		protected String displayName;
		/**
		 * Held as a plain String, although the schema types it as idType.
		 */
		@XmlAttribute(required = true)
		protected String id;

		/**
		 * Gets the value of the className property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getClassName() {
			return className;
		}

		/**
		 * Sets the value of the className property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setClassName(String value) {
			this.className = value;
		}

		/**
		 * Gets the value of the description property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDescription() {
			return description;
		}

		/**
		 * Sets the value of the description property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDescription(String value) {
			this.description = value;
		}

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
