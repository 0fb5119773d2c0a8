/*
 * Bundles the hardware, platform and installed software of one execution environment, plus a
 * builder id list and an IP that are set afterwards. isInvolve decides whether a builder's
 * required environment fits here. It first checks the platform through this platform's isContain,
 * then each required software through isMatch on the installed list. Hardware is held but not
 * checked.
 */
package ntut.csie.jcis.environment.core.internal;

import java.util.ArrayList;
import java.util.List;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.environment.core.IHardware;
import ntut.csie.jcis.environment.core.IISEnvironment;
import ntut.csie.jcis.environment.core.IPlatform;
import ntut.csie.jcis.environment.core.ISoftware;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;

/**
 * 此component是要限制中間件啟動應用程式時是否需要使用到Environment<br>
 * Platform的參數 Ex:Windows、Linux、Mac<br>
 * 
 * os.name()=Linux<br>
 * os.version()=2.6.32-279.14.1.el6.x86_64<br>
 * os.bit=64<br>		
 *
 */
public class ISEnvironment implements IISEnvironment{

	private static final long serialVersionUID = -2514761382321322185L;
	private IHardware m_hardware = null;
	private IPlatform m_platform = null;
	private List<ISoftware> m_softwareList = null;
	/**
	 * Stays null until setBuilders runs, so setBuilders must be called before getBuilders.
	 */
	private List<String> m_builders = null; 
	private String m_ip = null;
	
	public ISEnvironment(IHardware hardware,IPlatform platform,List<ISoftware> softwareList){
		this.m_hardware = hardware;
		this.m_platform = platform;
		this.m_softwareList = softwareList;
	}
	/**
	 * @return	IPlatform
	 */
	@Override
	public IPlatform getPlatform() {
		return m_platform;
	}
	/**
	 * @param 	IBuilderExecuteEnvironment
	 * @return	Boolean
	 */	
	@Override
	public boolean isInvolve(IBuilderExecuteEnvironment environment){
		// The platform is checked before software, so a platform mismatch returns false without
		// scanning the software list.
		if(!(this.isPlatformInfoMatch(environment.getPlatform()))){
			return false;
		}
		if(!(this.isSoftwareInvolve(environment.getPropertyList()))){
			return false;
		}				
		return true;
	}
	/**
	 * 這個method是檢查目前wrapper所在環境是否滿足Builder build執行檔所需環境
	 * @param List<IPreferenceDescriptor>
	 * @return	Boolean
	 */
	private boolean isSoftwareInvolve(List<IPreferenceDescriptor> properties){
		// Each flag starts false and marks whether requirement i is met. Each descriptor's name is
		// read as a software name and its value as a version. An empty requirement list yields
		// true. E.g. requirements [jdk=1.6, ant=1.8] against installed JDK 1.6 only give [true,
		// false] and so false.
		boolean  checkList[] = new boolean[properties.size()]; 
		for(int i=0;i<properties.size();i++){
			String _pref_name = properties.get(i).getName();
			String _pref_value = properties.get(i).getValue();
			for(ISoftware aSoftware:m_softwareList){
				if(aSoftware.isMatch(_pref_name, _pref_value)){
					checkList[i] = true;
				}
			}
		}
		//經過上面迴圈檢查後，檢查checkList裡是否有false，有的話就回傳false
		for(boolean aCheckResult : checkList){
			if(aCheckResult == false){
				return false;
			}
		}
		return true;
	}
	/**
	 * 
	 * @return IHardware
	 */
	@Override
	public IHardware getHardware() {
		return m_hardware;
	}
	/**
	 * 
	 * @return List<ISoftware>
	 */
	@Override
	public List<ISoftware> getInstallSoftwareList() {
		return m_softwareList;
	}
	/**
	 * 在isInvolve()裡使用到的method<br>
	 * @param 	IPlatform
	 * @return 	boolean
	 */
	private boolean isPlatformInfoMatch(IPlatform platform){
		// When this is a Platform, the required platform passes only if it has at least as many
		// properties as this one and each of its key/value pairs is found here, ignoring case.
		return m_platform.isContain(platform);
	}
	/**
	 * IISEnvironment interface層必須要實作的methods,目前一律回傳false<br>
	 * @return 	boolean
	 */
	@Override
	public boolean isEqual(IISEnvironment environment) {
		return false;
	}
	@Override
	public List<String> getBuilders() {
		// Returns a fresh list, and setBuilders copies its input too, so callers never share the
		// stored ids.
		List<String> _builders = new ArrayList<String>();
		for(String builderId:m_builders){
			_builders.add(builderId);
		}
		return _builders;
	}
	@Override
	public void setBuilders(List<String> builders) {
		m_builders = new ArrayList<String>();
		for(String builder:builders){
			m_builders.add(builder);
		}
	}
	@Override
	public String getIP() {
		return m_ip;
	}
	@Override
	public void setIP(String ip) {
		m_ip = ip;
	}
}
