package ntut.csie.jcis.project.core.internal.builder.preference.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for preference complex type: the property elements of a builder's preference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "preference", propOrder = { "property" })
public class Preference {

	@XmlElement(name = "property")
	protected List<Property> property;

	/**
	 * Gets the live list of the property elements, created on first access.
	 */
	public List<Property> getProperty() {
		if (property == null) {
			property = new ArrayList<Property>();
		}
		return this.property;
	}

}
