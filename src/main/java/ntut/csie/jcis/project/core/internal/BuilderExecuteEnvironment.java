/*
 * Keeps a builder's run platform plus a list of named property descriptors, and answers lookups by
 * scanning that list in order. Instances come only from the two static factories, which differ in
 * how the Platform is built. The list passed in is stored as is, so setProperty adds to the
 * caller's own list and getPropertyList hands back that same list.
 */
package ntut.csie.jcis.project.core.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.core.internal.PreferenceDescriptor;
import ntut.csie.jcis.environment.core.IPlatform;
import ntut.csie.jcis.environment.core.internal.Platform;
import ntut.csie.jcis.project.core.IBuilderExecuteEnvironment;

public class BuilderExecuteEnvironment implements IBuilderExecuteEnvironment {

	private static final long serialVersionUID = 2198876785725175716L;

	private List<IPreferenceDescriptor> _pro_desc = null;

	private IPlatform _os = null;

	public static final String OS_STRING = "os";

	@Override
	public IPlatform getPlatform() {
		return _os;
	}
	public void setPlatform(String platformString) {
		_os.setPlatformInfo(platformString);
	}
	@Override
	public String getPlatformString() {
		return _os.getPlatformString();
	}
	@Override
	public IPreferenceDescriptor findPreferenceDescriptor(String propertyKey) {
		// Returns the first descriptor whose name equals the key, or null when none does;
		// setProperty relies on that null to choose between adding and updating.
		IPreferenceDescriptor _ret_pref = null;
		for (Iterator<IPreferenceDescriptor> iterator = _pro_desc.iterator(); iterator.hasNext();) {
			_ret_pref = iterator.next();
			if (_ret_pref.getName().equals(propertyKey))
				return _ret_pref;
		}
		return null;
	}
	@Override
	public List<String> getPropertyKeyList() {
		// Duplicate names appear once, in the order first seen: descriptors named jdk, ant, jdk
		// give [jdk, ant].
		List<String> propertyKeyList = new ArrayList<String>();
		for (int i = 0; i < _pro_desc.size(); i++) {
			IPreferenceDescriptor pd = _pro_desc.get(i);
			String pd_name = pd.getName();
			if (propertyKeyList.contains(pd_name) == false)
				propertyKeyList.add(pd_name);
		}
		return propertyKeyList;
	}
	@Override
	public String getPropertyValue(String key) {
		// Scans the whole list, so with duplicate names the last match's value wins; an unknown
		// key yields the empty string, not null.
		String _ret_Str = "";
		for (int i = 0; i < _pro_desc.size(); i++) {
			IPreferenceDescriptor pd = _pro_desc.get(i);
			if (pd.getName().equals(key)) {
				_ret_Str = pd.getValue();
			}
		}
		return _ret_Str;
	}
	@Override
	public Map<String, String> getPropertyPairList() {
		// Builds a fresh map from the deduplicated keys and rescans the list for each key, so
		// every value is the one getPropertyValue would return.
		List<String> keyList = this.getPropertyKeyList();
		Map<String, String> properties = new HashMap<String, String>();
		for (String key : keyList) {
			String value = this.getPropertyValue(key);
			properties.put(key, value);
		}
		return properties;
	}
	@Override
	public void setProperty(String propertyKey, String propertyValue) {
		// An unknown key appends a new descriptor, so the key list grows by one; a known key only
		// changes the value of its first match.
		IPreferenceDescriptor pd = findPreferenceDescriptor(propertyKey);
		if (pd == null) {
			pd = PreferenceDescriptor.createDescriptor(propertyKey,
					propertyValue);
			_pro_desc.add(pd);
		} else
			pd.setValue(propertyValue);
	}

	public static IBuilderExecuteEnvironment createBuilderExecuteEnvironment(
			String os, List<IPreferenceDescriptor> preferenceDescriptorList) {
		IPlatform _platform = new Platform(os);
		return new BuilderExecuteEnvironment(_platform, preferenceDescriptorList);
	}

	public static IBuilderExecuteEnvironment createBuilderExecuteEnvironment(
			List<IPreferenceDescriptor> platformDesciptor,
			List<IPreferenceDescriptor> preferenceDescriptorList) {
		IPlatform _platform = new Platform(platformDesciptor);
		return new BuilderExecuteEnvironment(_platform, preferenceDescriptorList);
	}

	private BuilderExecuteEnvironment(IPlatform os,
			List<IPreferenceDescriptor> pro_desc) {
		_os = os;
		_pro_desc = pro_desc;
	}

	/** 回傳描述開發環境的name, value pairs */
	public List<IPreferenceDescriptor> getPropertyList(){
		return _pro_desc ;

	}
}
