package ntut.csie.jcis.project.core.internal.xml;

import javax.xml.bind.annotation.XmlEnum;

/**
 * <p>
 * Java class for Server.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="Server">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CVS"/>
 *     &lt;enumeration value="SVN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlEnum
public enum Server {

	CVS, SVN;

	/**
	 * The XML text equals the constant name, so renaming a constant changes the stored value.
	 */
	public String value() {
		return name();
	}

	public static Server fromValue(String v) {
		// Case-sensitive. An unknown name throws IllegalArgumentException, and null throws
		// NullPointerException.
		return valueOf(v);
	}

}
