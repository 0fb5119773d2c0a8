package ntut.csie.jcis.core;

import java.io.Serializable;

/**
 * A name and value pair of a builder's environment or preference settings.
 */
public interface IPreferenceDescriptor extends Serializable {

	/** @return the name of this setting */
	public String getName();

	/** @return the value of this setting */
	public String getValue();

	/** @param value the new value of this setting */
	public void setValue(String value);
}
