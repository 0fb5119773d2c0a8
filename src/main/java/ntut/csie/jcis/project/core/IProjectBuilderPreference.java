package ntut.csie.jcis.project.core;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Builder settings as string keys and values.
 */
public interface IProjectBuilderPreference extends Serializable {

	/** @return the key list about this builder preference */
	public List<String> getPreferenceKeyList();

	/** @return the property value of the given key */
	public String getPropertyValue(String propertyKey);

	/**
	 * Adds one key and value to the preference.
	 */
	public void addBuilderPreference(String key, String value);

	/**
	 * Gives all settings as a key-to-value map.
	 */
	public Map<String, String> getPropertyPairList();
}
