/*
 * Holds a hardware description as a list of name/value descriptors, where one name may carry
 * several values. The key and value lists are built by scanning that list. isContain uses them on
 * the other hardware to check that each of its name/value pairs also appears here, matching names
 * and values exactly, case included.
 */
package ntut.csie.jcis.environment.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.environment.core.IHardware;

/**
 * 
 * 中間件裡有一個Environment欄，在其中有定義目前Builder已裝好啟動應用程式的環境資訊<br>
 * Environment的組成有Hardware、Platform、Software<br>
 * Harware為目前環境所具有的硬體資訊，例如：CPU、記憶體、網路卡等等<br>
 * 此Component是用來專門管理Environment

 * retrieve the hardware information, getPropertyKeyList(),getPropertyValueList(String key).<br>
 * check two hardware information is equal or not. <br>
 * two hardware are equal if their hardware properties are the same.
 */
public class Hardware implements IHardware{
	/**
	 * Kept as the caller's list itself, not a copy, so later changes to that list show here.
	 */
	private List<IPreferenceDescriptor> m_properties = null;
	/**
	 * 
	 * @param List<IPreferenceDescriptor>
	 */
	public Hardware(List<IPreferenceDescriptor> properties){
		m_properties = properties;
	}
	/**
	 * @return	List<String>
	 */
	@Override
	public List<String> getPropertyKeyList(){
		// Keys keep first-seen order and duplicates are dropped, e.g. cpu, mem, cpu gives [cpu,
		// mem].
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
	 * @return	List<String>
	 */
	@Override
	public List<String> getPropertyValueList(String key){
		List<String> propertyValueList = new ArrayList<String>();
		for(int i = 0 ;i<this.m_properties.size();i++){
			IPreferenceDescriptor pd = m_properties.get(i);
			if(pd.getName().equals(key)){
				propertyValueList.add(pd.getValue());
			}
		}
		return propertyValueList;
	}	
	/**
	 * 
	 * @param 	IHardware.hardware
	 * @return	Boolean
	 */
	@Override
	public boolean isContain(IHardware hardware){
		// An empty hardware passes, giving true. Every value under every key must be matched, so
		// if the other holds cpu=4 and cpu=8, this one needs both pairs; extra pairs here do not
		// matter.
		List<String> hw_keyList = hardware.getPropertyKeyList();			
		Iterator<String> iterator = hw_keyList.iterator();
		while(iterator.hasNext()){
			String akey = iterator.next();
			Iterator<String> valueIterator = hardware.getPropertyValueList(akey).iterator();
			while(valueIterator.hasNext()){
				String aValue = valueIterator.next();
				if(!this.isSinglePropertyEqual(akey,aValue)){
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * 
	 * @param 	String.h_key,
	 * @param	String.h_value
	 * @return	boolean
	 */
	private boolean isSinglePropertyEqual(String h_key, String h_value){
		Iterator<IPreferenceDescriptor> iterator = m_properties.iterator();
		while(iterator.hasNext()){
			IPreferenceDescriptor pd = iterator.next();
			if((pd.getName().equals(h_key))&&(pd.getValue().equals(h_value)))
				return true;
		}
		return false;  		
	}
}
