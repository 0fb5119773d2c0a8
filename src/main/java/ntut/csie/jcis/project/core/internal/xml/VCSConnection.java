package ntut.csie.jcis.project.core.internal.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>
 * Java class for VCSConnection.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="VCSConnection">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="extssh"/>
 *     &lt;enumeration value="pserver"/>
 *     &lt;enumeration value="ssh"/>
 *     &lt;enumeration value="http"/>
 *     &lt;enumeration value="svn"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlEnum
public enum VCSConnection {

	@XmlEnumValue("extssh")
	EXTSSH("extssh"), @XmlEnumValue("pserver")
	PSERVER("pserver"), @XmlEnumValue("ssh")
	SSH("ssh"), @XmlEnumValue("http")
	HTTP("http"), @XmlEnumValue("svn")
	SVN("svn");
	private final String value;

	VCSConnection(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static VCSConnection fromValue(String v) {
		for (VCSConnection c : VCSConnection.values()) {
			// Exact, case-sensitive match: "extssh" gives EXTSSH, but "EXTSSH" matches nothing.
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Reached for unknown text. A null argument matches nothing and throws
		// NullPointerException here.
		throw new IllegalArgumentException(v.toString());
	}

}
