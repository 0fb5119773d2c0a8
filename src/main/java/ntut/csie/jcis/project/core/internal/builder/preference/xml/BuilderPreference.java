package ntut.csie.jcis.project.core.internal.builder.preference.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for builder_preference complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="builder_preference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/builder_preference}builder"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "builder_preference", propOrder = { "builder" })
public class BuilderPreference {

	// The only child of builder_preference, and null until set. The class has no root element
	// annotation, so marshalling it on its own needs the JAXBElement wrapper from this package's
	// ObjectFactory.
	@XmlElement(required = true)
	protected Builder builder;

	/**
	 * Gets the value of the builder property.
	 *
	 * @return possible object is {@link Builder }
	 *
	 */
	public Builder getBuilder() {
		return builder;
	}

	/**
	 * Sets the value of the builder property.
	 *
	 * @param value
	 *            allowed object is {@link Builder }
	 *
	 */
	public void setBuilder(Builder value) {
		this.builder = value;
	}

}
