package ntut.csie.jcis.project.core.internal.builder.preference.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for builder complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="builder">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/builder_preference}environment"/>
 *         &lt;element ref="{http://www.example.org/builder_preference}preference"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="classpath" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "builder", propOrder = { "environment", "preference" })
public class Builder {

	// With field access and no explicit names, each field name is also the XML element or
	// attribute name, and propOrder refers to these names. Renaming a field therefore changes the
	// document format. The environment element is written before preference.
	@XmlElement(required = true)
	protected Environment environment;
	// Marked required like environment, but the setter takes null without any check.
	@XmlElement(required = true)
	protected Preference preference;
	// The four attributes are optional strings. An absent attribute leaves its field null.
	@XmlAttribute
	protected String id;
	@XmlAttribute
	protected String classpath;
	@XmlAttribute
	protected String description;
	@XmlAttribute
	protected String name;

	/**
	 * Gets the value of the environment property.
	 *
	 * @return possible object is {@link Environment }
	 *
	 */
	public Environment getEnvironment() {
		// Null until it is set or read from a document that has the element.
		return environment;
	}

	/**
	 * Sets the value of the environment property.
	 *
	 * @param value
	 *            allowed object is {@link Environment }
	 *
	 */
	public void setEnvironment(Environment value) {
		// Keeps the given object itself, not a copy, so later changes to it are marshalled too.
		this.environment = value;
	}

	/**
	 * Gets the value of the preference property.
	 *
	 * @return possible object is {@link Preference }
	 *
	 */
	public Preference getPreference() {
		return preference;
	}

	/**
	 * Sets the value of the preference property.
	 *
	 * @param value
	 *            allowed object is {@link Preference }
	 *
	 */
	public void setPreference(Preference value) {
		this.preference = value;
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

	/**
	 * Gets the value of the classpath property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getClasspath() {
		return classpath;
	}

	/**
	 * Sets the value of the classpath property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setClasspath(String value) {
		this.classpath = value;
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
