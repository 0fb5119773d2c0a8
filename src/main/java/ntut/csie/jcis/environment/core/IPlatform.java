package ntut.csie.jcis.environment.core;

import java.io.Serializable;
import java.util.List;

import ntut.csie.jcis.core.IPreferenceDescriptor;

/**
 * Platform interface define services provider by this environment component.<br>
 *
 */
public interface IPlatform extends Serializable{
	/**
	 * Services provider by this component<br>
	 * getPropertyKeyList() is used to get environment information in build execution time.<br>
	 * In ISEnvironment interface isInvolve() is used to check builder's environment is validate for build execution or not.<br>
	 * @return	List of String
	 */		
	List<String> getPropertyKeyList();
	/**
	 * Services provider by this component<br>
	 * get the property value of the given key, compared case-insensitively.<br>
	 * @return	String
	 */
	String getPropertyValueList(String key);
	/**
	 * Services provider by this component<br>
	 * check every property of the given platform is also a property of this platform.<br>
	 * @return	boolean
	 */
	boolean isContain(IPlatform platform);
	
	/**
	 * Changes the value of an existing property found by key, ignoring case.
	 */
	void setProperty(String key, String value);
	
	/**
	 * Returns name, version and bit joined by underscores, e.g. windows_6.0_32.
	 */
	String getPlatformString();
	
	List<IPreferenceDescriptor> getAllProperty();
	
	/**
	 * Reads a name_version_bit string into the existing properties.
	 */
	void setPlatformInfo(String platformString);
}
