/*
 * Describes one installed software by name, version and a list of extra name/value descriptors
 * added through addProperty. isMatch and isContain compare name and version ignoring case.
 * isContain then also requires every name/value pair of the other software, read through its key
 * and value lists, to be present here, again ignoring case. ISEnvironment relies on isMatch to
 * check a builder's required software.
 */
package ntut.csie.jcis.environment.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.environment.core.ISoftware;

/**
 * 
 * 中間件裡有一個Environment欄，在其中有定義目前Builder已裝好啟動應用程式的環境資訊.<br>
 * Environment的組成有Hardware、Platform、Software<br>
 * 此Component是用來專門管理Software的參數
 * 
 * initialize software information.<br>
 * retrieve the software information, getPropertyKeyList(),getPropertyValueList(String key).<br>
 * check installed software ISoftware.java is equal or not.<br>
 * two software are equal if software_name, version, and all software properties are the same.<br>
 *
 */
public class Software implements ISoftware{
	private static final long serialVersionUID = 2443480318438699173L;
	
	private String m_name="";
	private String m_version="";
	private List<IPreferenceDescriptor> m_properties = null;
	/**
	 * create software with empty properties<br>
	 * @param name string
	 * @param version string
	 */
	public Software(String name,String version){
		m_name= name;
		m_version = version;
		// Starts empty and grows only through addProperty. getAllProperty returns this same list,
		// so changes made through it also show here.
		m_properties = new ArrayList<IPreferenceDescriptor>();
	}
	/**
	 * 一般的IPreferenceDescriptor.getKey<br>
	 * @return	List<String>
	 */
	@Override
	public List<String> getPropertyKeyList(){
		// Keys keep first-seen order, and only exact-case duplicates are dropped, so cpu and CPU
		// both appear.
		List<String> propertyKeyList = new ArrayList<String>();
		for(int i = 0 ;i<this.m_properties.size();i++){
			IPreferenceDescriptor pd = m_properties.get(i);
			if(!propertyKeyList.contains(pd.getName())){
				propertyKeyList.add(pd.getName());
			}
		}
		return propertyKeyList;
	}
	/**
	 * 一般的IPreferenceDescriptor.getValue<br>
	 */
	@Override
	public List<String> getPropertyValueList(String key){
		List<String> propertyValueList = new ArrayList<String>();
		for(int i = 0 ;i<this.m_properties.size();i++){
			IPreferenceDescriptor pd = m_properties.get(i);
			// Matching here is exact and case-sensitive, unlike the case-insensitive checks used
			// by isContain.
			if(pd.getName().equals(key)){
				propertyValueList.add(pd.getValue());
			}
		}
		return propertyValueList;
	}	
	/**
	 * @return	Boolean
	 */
	@Override
	public boolean isContain(ISoftware sw){

		// A software with no properties passes on name and version alone. Extra properties here
		// never cause a failure.
		List<String> sw_keyList = sw.getPropertyKeyList();			
		//檢查名字與版本是否符合
		if(!(this.isNameAndVersionMatch(sw))){
			return false;
		}		
		//檢查其他property是否符合
		if(sw_keyList.size()>0){
			Iterator<String> iterator = sw_keyList.iterator();
			while(iterator.hasNext()){
				String akey = iterator.next();
				List<String> values = sw.getPropertyValueList(akey);
				Iterator<String> valueIterator = values.iterator();
				while(valueIterator.hasNext()){
					String aValue = valueIterator.next();
					// Each value under a key must be found, e.g. another software holding lib=a
					// and lib=b needs both pairs here.
					if(!this.isSinglePropertyEqual(akey,aValue)){
						return false;
					}
				}
			}
		}
		return true;
	}
	/**
	 * 這個method是要檢查目前的software的name和version是否和傳入的software name和version一致(不分大小寫)，回傳true或false
	 * @param ISoftware
	 * @return	boolean
	 */
	private boolean isNameAndVersionMatch(ISoftware sw){
		boolean _nameMatch = false;
		boolean _versionMatch = false;
		// Names and versions must be non-null on both sides, since toUpperCase is called on each.
		String _swNameToUC = sw.getName().toUpperCase();
		String _swVersionToUC = sw.getVersion().toUpperCase();
		_nameMatch = getNameToUC().equals(_swNameToUC);
		_versionMatch = getVersionToUC().equals(_swVersionToUC);
		if(_nameMatch && _versionMatch){
			return true;
		}		
		return false;
	}
	/**
	 * @return	boolean
	 */
	private boolean isSinglePropertyEqual(String propertyKey, String propertyValue){
		// Upper-casing both sides lets Key=Value match KEY=value.
		String _propertyKeyToUC = propertyKey.toUpperCase();
		String _propertyValueToUC = propertyValue.toUpperCase();
		String _m_propertyKeyToUC;
		String _m_propertyValueToUC;
		Iterator<IPreferenceDescriptor> iterator = m_properties.iterator();
		while(iterator.hasNext()){
			IPreferenceDescriptor pd = iterator.next();
			_m_propertyKeyToUC = pd.getName().toUpperCase();
			_m_propertyValueToUC = pd.getValue().toUpperCase();
			if((_m_propertyKeyToUC.equals(_propertyKeyToUC))&&(_m_propertyValueToUC.equals(_propertyValueToUC)))
				return true;
		}
		return false;  		
	}
	/**
	 * 這個是軟體的名稱<br>
	 * @return	String
	 */	
	@Override
	public String getName() {
		return m_name;
	}
	/**
	 * 這個是軟體的版本<br>
	 * @return	String
	 */
	@Override
	public String getVersion() {
		return m_version;
	}
	@Override
	public void addProperty(IPreferenceDescriptor pd) {
		// Duplicates are kept, so a repeated key simply adds another value under it.
		m_properties.add(pd);
	}
	@Override
	public List<IPreferenceDescriptor> getAllProperty() {
		return m_properties;
		
	}
	
/**
 * 這個method是要檢查目前的software的name和version是否和傳入的name和version一致(不分大小寫)，回傳true或false
 * @param String,String
 * @return	boolean
 */
	@Override
	public boolean isMatch(String aSoftwareName, String aSoftwareVersion) {
		boolean _nameMatch = false;
		boolean _versionMatch = false;
		// E.g. Software("Ant", "1.8").isMatch("ANT", "1.8") is true, while isMatch("Ant", "1.8.0")
		// is false because versions compare as whole strings.
		String _swNameToUC = aSoftwareName.toUpperCase();
		String _swVersionToUC = aSoftwareVersion.toUpperCase();
		_nameMatch = getNameToUC().equals(_swNameToUC);
		_versionMatch = getVersionToUC().equals(_swVersionToUC);
		if(_nameMatch && _versionMatch){
			return true;
		}		
		return false;
	}	
	
	private String getNameToUC(){
		return m_name.toUpperCase();
	}
	
	private String getVersionToUC(){
		return m_version.toUpperCase();
	}
}
