/*
 * Describes an operating system as name, version and bit descriptors, built either by parsing a
 * name_version_bit string or from a given list. Lookups match keys ignoring case. setProperty and
 * setPlatformInfo change the values of descriptors already present instead of adding new ones.
 * isContain compares a required platform against this one, and getPlatformString joins the three
 * values back into the underscore form.
 */
package ntut.csie.jcis.environment.core.internal;

import java.util.ArrayList;
import java.util.List;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.core.internal.PreferenceDescriptor;
import ntut.csie.jcis.environment.core.IPlatform;

/**
 * 
 * 中間件裡有一個Environment欄，在其中有定義目前Builder已裝好啟動應用程式的環境資訊.<br>
 * Environment的組成有Hardware、Platform、Software<br>
 * 此Component是用來專門管理Platform的參數
 * 例如Windows、Linux、Mac<br>
 *
 * initialize platform information.<br>
 * retrieve the platform information, getPropertyKeyList(),getPropertyValueList(String key).<br>
 * check two platform information( builder's platform information and wrapper's platform information) is equal or not.<br>
 * 
 */
public class Platform implements IPlatform{

	private static final long serialVersionUID = -3046847099551026925L;
	public static final String OSBIT = "bit";
	public static final String OSNAME = "name";
	public static final String OSVERSION = "version";
	
	/**
	 * Serves both as the separator when parsing and as the joiner when rebuilding. Although
	 * String.split takes a regex, a single underscore matches literally.
	 */
	private final String m_splitCharator = "_";
	private List<IPreferenceDescriptor> m_properties = null;
	/**
	 * 
	 * @param osString  name_version_bit
	 */
	public Platform(String osString){
		m_properties = new ArrayList<IPreferenceDescriptor>();
		parsePlatformString(osString);
	}
	/**
	 * 
	 * @param List<IPreferenceDescriptor>
	 */
	public Platform(List<IPreferenceDescriptor> properties){
		// The list is stored as given, not copied, and getAllProperty hands out this same list.
		m_properties = properties;
	}
	/**
	 * 一般的IPreferenceDescriptor.getKey<br>
	 * @return	List<String>
	 */
	@Override
	public List<String> getPropertyKeyList(){
		List<String> propertyKeyList = new ArrayList<String>();
		for(int i = 0 ;i<this.m_properties.size();i++){
			IPreferenceDescriptor pd = m_properties.get(i);
			if(!propertyKeyList.contains(pd.getName())){
				propertyKeyList.add(pd.getName());
			}
		}
		return propertyKeyList;
	}
	
	@Override
	public void setProperty(String key,String value){
		// The key must already exist: findPreferenceDescriptor returns null for an unknown key,
		// and calling setValue on that throws NullPointerException.
		IPreferenceDescriptor aDescriptor = this.findPreferenceDescriptor(key);
		aDescriptor.setValue(value);
	}
	
	public IPreferenceDescriptor findPreferenceDescriptor(String aKey){
		// Both sides are upper-cased, so NAME, Name and name find the same descriptor; the first
		// match wins.
		String _aKeyToUC = aKey.toUpperCase();
		for(IPreferenceDescriptor aDescriptor:m_properties){
			String _aDescKeyToUC = aDescriptor.getName().toUpperCase();
			if(_aDescKeyToUC.equals(_aKeyToUC)){
				return aDescriptor;
			}
		}
		return null;
	}
	/**
	 * 一般的IPreferenceDescriptor.getValue<br>
	 */
	@Override
	public String getPropertyValueList(String propertyKey){
		String _propertyKeyToUC = propertyKey.toUpperCase();
		// Unlike findPreferenceDescriptor, the scan does not stop at a match, so with duplicate
		// keys the last value wins. An unknown key gives an empty string.
		String propertyValue = "";
		for(int i = 0 ;i<this.m_properties.size();i++){
			IPreferenceDescriptor pd = m_properties.get(i);
			String _aDescKeyToUC = pd.getName().toUpperCase();
			if(_aDescKeyToUC.equals(_propertyKeyToUC)){
				propertyValue = pd.getValue();
			}
		}
		return propertyValue;
	}	
	
	/**
	 * @return	Boolean
	 */
	@Override
	public boolean isContain(IPlatform builderSupportPlatform){

		// A required platform with fewer properties than this one fails at once, e.g. one giving
		// only name=Linux against this platform's three properties.
		int _builderSupportPlatformPropertySize = builderSupportPlatform.getAllProperty().size();
		if(_builderSupportPlatformPropertySize < this.m_properties.size()){
			return false;
		}		
		List<String> builderSupportPlatform_keyList = builderSupportPlatform.getPropertyKeyList();			
		
		// Each required key is read as its single, last-found value, which must appear here under
		// that key, ignoring case.
		for(String akey:builderSupportPlatform_keyList){
			String aValue = builderSupportPlatform.getPropertyValueList(akey);
				if(!this.isSinglePropertyEqual(akey,aValue)){
					return false;
				}
		}
		return true;
	}
	/**
	 * @return	boolean
	 */
	private boolean isSinglePropertyEqual(String propertyKey, String propertyValue){
		String _propertyKeyToUC = propertyKey.toUpperCase();
		String _propertyValueToUC = propertyValue.toUpperCase();
		String _m_propertyKeyToUC;
		String _m_propertyValueToUC;
		for(IPreferenceDescriptor aDescriptor:m_properties){
			_m_propertyKeyToUC = aDescriptor.getName().toUpperCase();
			_m_propertyValueToUC = aDescriptor.getValue().toUpperCase();
			if((_m_propertyKeyToUC.equals(_propertyKeyToUC))&&(_m_propertyValueToUC.equals(_propertyValueToUC))){
				return true;
			}
		}
		return false;  		
	}
	/**
	 * e.g. Linux_2.6.32-279.14.1.el6.x86_64_64
	 * windows_6.0_32
	 */
	@Override
	public String getPlatformString() {
		StringBuffer _platformString = new StringBuffer();
		// Name, version and bit must all exist; otherwise findPreferenceDescriptor returns null
		// and getValue throws.
		_platformString.append(findPreferenceDescriptor(OSNAME).getValue());
		_platformString.append(m_splitCharator);
		_platformString.append(findPreferenceDescriptor(OSVERSION).getValue());
		_platformString.append(m_splitCharator);
		_platformString.append(findPreferenceDescriptor(OSBIT).getValue());
		return _platformString.toString();
	}
	@Override
	public void setPlatformInfo(String platformString) {
		// Parsed as in the constructor but written into the existing descriptors. E.g.
		// Linux_2.6.32-279.14.1.el6.x86_64_64 splits into Linux, 2.6.32-279.14.1.el6.x86, 64, 64.
		// That gives name Linux, bit 64, and version 2.6.32-279.14.1.el6.x86_64, the text between
		// the first and last underscore.
		String[] _osStringTokens =  platformString.split(m_splitCharator);
		this.setProperty(OSNAME, _osStringTokens[0]);
		this.setProperty(OSBIT, _osStringTokens[_osStringTokens.length - 1]);
		this.setProperty(OSVERSION, platformString.substring(platformString.indexOf(m_splitCharator) + 1,
				platformString.lastIndexOf(m_splitCharator)));
	}	
	
	/**
	 * Needs at least three tokens or indexing throws. The name is the first token, the bit the last,
	 * and the version all between, underscores included. Properties are stored as name, bit,
	 * version, e.g. windows_6.0_32 gives windows, 32, 6.0.
	 */
	private void parsePlatformString(String osString){
		String[] _osStringTokens = osString.split(m_splitCharator);
		IPreferenceDescriptor _name = PreferenceDescriptor.createDescriptor(OSNAME, _osStringTokens[0]);
		IPreferenceDescriptor _bit = PreferenceDescriptor.createDescriptor(OSBIT, _osStringTokens[_osStringTokens.length - 1]);
		IPreferenceDescriptor _version = PreferenceDescriptor.createDescriptor(OSVERSION,
				osString.substring(osString.indexOf(m_splitCharator) + 1, osString.lastIndexOf(m_splitCharator)));
		m_properties.add(_name);
		m_properties.add(_bit);
		m_properties.add(_version);
	}
	@Override
	public List<IPreferenceDescriptor> getAllProperty() {
		return m_properties;
	}
}
