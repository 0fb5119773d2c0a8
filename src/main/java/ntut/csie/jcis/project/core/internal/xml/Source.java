package ntut.csie.jcis.project.core.internal.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Source complex type: the Src element, a list of Path strings.
 *
 * <pre>
 * &lt;complexType name="Source">
 *   &lt;sequence>
 *     &lt;element name="Path" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "Source", propOrder = { "path" })
public class Source {

	@XmlElement(name = "Path")
	protected List<String> path;

	/**
	 * Gets the live list of the Path elements, created on first access.
	 */
	public List<String> getPath() {
		if (path == null) {
			path = new ArrayList<String>();
		}
		return this.path;
	}

}
