package ntut.csie.jcis.project.core.internal.builder.preference.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for property complex type: a name and value pair written as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "property")
public class Property {

	@XmlAttribute
	protected String name;
	@XmlAttribute
	protected String value;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
