/*
 * Because the constructor is private, instances come only from createDescriptor. The name is fixed
 * at creation, and getValue returns whatever the last setValue stored.
 */
package ntut.csie.jcis.core.internal;

import ntut.csie.jcis.core.IPreferenceDescriptor;

/**
 * The name and value pair of one setting; only the value can change.
 */
public class PreferenceDescriptor implements IPreferenceDescriptor {
	private static final long serialVersionUID = 1L;

	private String m_name = "";

	private String m_value = "";

	/**
	 * Callers receive only the interface type.
	 */
	public static IPreferenceDescriptor createDescriptor(String name, String value) {
		return new PreferenceDescriptor(name, value);
	}

	private PreferenceDescriptor(String name, String value) {
		m_name = name;
		m_value = value;
	}

	public String getName() {
		return m_name;
	}

	public String getValue() {
		return m_value;
	}

	public void setValue(String value) {
		m_value = value;
	}
}
