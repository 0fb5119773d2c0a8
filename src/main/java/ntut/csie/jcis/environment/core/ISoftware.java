package ntut.csie.jcis.environment.core;

import java.io.Serializable;
import java.util.List;

import ntut.csie.jcis.core.IPreferenceDescriptor;

/**
 * Software interface define services provider by this environment component.<br>
 *
 */
public interface ISoftware extends Serializable{
	/**
	 * Services provider by this component<br>
	 * get the software name.<br>
	 * @return	String
	 */
	String getName();
	/**
	 * Services provider by this component<br>
	 * get the software version.<br>
	 * @return	String
	 */	
	String getVersion();
	/**
	 * Services provider by this component<br>
	 * get the distinct property keys of this software.<br>
	 * @return	List
	 */	
	List<String> getPropertyKeyList();
	/**
	 * Services provider by this component<br>
	 * get all property values stored under the given key.<br>
	 * @return	List
	 */
	List<String> getPropertyValueList(String key);
	/**
	 * Find ISoftware.name equal name and ISoftware.version equal version<br>
	 * @return	boolean
	 */
	boolean isMatch(String name , String version);
	/**
	 * Services provider by this component<br>
	 * check name, version and every property of the given software match this software.<br>
	 * @return	boolean
	 */
	boolean isContain(ISoftware sw);
	/**
	 * Services provider by this component<br>
	 * get installed software properties in build execution time.<br>
	 * @return	List
	 */
	List<IPreferenceDescriptor> getAllProperty();
	/**
	 * Services provider by this component<br>
	 * add a property to this software.<br>
	 */	
	void addProperty(IPreferenceDescriptor pd);
}
