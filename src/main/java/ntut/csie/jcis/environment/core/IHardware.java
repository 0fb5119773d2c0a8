package ntut.csie.jcis.environment.core;

import java.io.Serializable;
import java.util.List;

/**
 * Hardware interface define services provider by this environment component
 *
 */
public interface IHardware extends Serializable {
	/**
	 * Services provider by this component<br>
	 * get the distinct property keys of this hardware.<br>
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
	 * Services provider by this component<br>
	 * check every property of the given hardware is also a property of this hardware.<br>
	 * @return	boolean
	 */
	boolean isContain(IHardware hardware);
}
