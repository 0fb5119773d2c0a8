package ntut.csie.jcis.environment.core;

import java.io.Serializable;
import java.util.List;

import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;

/**
 * 
 * 要限制中間件啟動應用程式是否要作需要用到Environment<br>
 *
 */
public interface IISEnvironment extends Serializable {
	/**
	 * Check ISEnvironment satisfies the platform and software required by the builder execute environment<br>
	 * @param 	environment
	 * @return	boolean
	 */		
	boolean isInvolve(IBuilderExecuteEnvironment environment);
	/**
	 * Check the object is equal with the ISEnvironment<br>
	 * @param 	environment
	 * @return	boolean
	 */		
	boolean isEqual(IISEnvironment environment);
	/**
	 * get Hardware properties in ISEnvironment<br>
	 * @return  IHardware
	 */
	IHardware getHardware();
	/**
	 * get Platform  properties in ISEnvironment<br>
	 * @return IPlatform
	 */
	IPlatform getPlatform();
	/**
	 * get all install Software in ISEnvironment<br>
	 * @return List< ISoftware>
	 */
	List<ISoftware> getInstallSoftwareList();
	/**
	 * get builder list in ISEnvironment<br>
	 * @return List< String>
	 */
	List<String> getBuilders();
	/**
	 * set builder list in ISEnvironment<br>
	 * @param  builderList
	 */
	void setBuilders(List<String> builderList);
	/**
	 * get IP in Environment<br>
	 * @return String
	 */
	String getIP();
	/**
	 * set IP in Environment<br>
	 * @param  ip
	 */
	void setIP(String ip);
}
