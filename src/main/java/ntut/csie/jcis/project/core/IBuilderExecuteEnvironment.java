package ntut.csie.jcis.project.core;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.environment.core.IPlatform;

/**
 * The platform and the name/value property descriptors a builder runs with. Properties are keyed
 * by descriptor name.
 */
public interface IBuilderExecuteEnvironment extends Serializable {

	/** @return the platform of this builder execute environment */
	public IPlatform getPlatform();

	/** @param platform_string of this builder execute environment */
	public void setPlatform(String platform_string);

	/** @return the string of platform about this builder execute environment */
	public String getPlatformString();

	/** @return the key list about this builder execute environment */
	public List<String> getPropertyKeyList();

	/** find the preference descriptor by the property key */
	public IPreferenceDescriptor findPreferenceDescriptor(String propertyKey);

	/** @return the property value of the given key */
	public String getPropertyValue(String propertyKey);

	/** get the property key and value pair */
	public Map<String, String> getPropertyPairList();

	/**
	 * Gives the descriptors as a list, while getPropertyPairList gives them as a key-to-value map.
	 */
	public List<IPreferenceDescriptor> getPropertyList();

	/** set the property key and value pair */
	public void setProperty(String propertyKey, String propertyValue);

}
