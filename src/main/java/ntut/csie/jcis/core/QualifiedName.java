package ntut.csie.jcis.core;

import java.io.Serializable;

/**
 * QualifiedName -- the key of a resource's persistent and session properties. Two names are
 * equal when both their qualifier and their local name are equal.
 */
public final class QualifiedName implements Serializable {
	private static final long serialVersionUID = 1L;

	private String m_qualifier = null;

	private String m_localName = null;

	/**
	 * @param qualifier -- the qualifier, may be null
	 * @param localName -- the local name
	 */
	public QualifiedName(String qualifier, String localName) {
		m_qualifier = qualifier;
		m_localName = localName;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof QualifiedName)) {
			return false;
		}
		QualifiedName other = (QualifiedName) obj;
		return same(m_qualifier, other.m_qualifier) && same(m_localName, other.m_localName);
	}

	public int hashCode() {
		int qualifierHash = (m_qualifier == null) ? 0 : m_qualifier.hashCode();
		int localNameHash = (m_localName == null) ? 0 : m_localName.hashCode();
		return qualifierHash * 31 + localNameHash;
	}

	private static boolean same(String a, String b) {
		return (a == null) ? b == null : a.equals(b);
	}
}
