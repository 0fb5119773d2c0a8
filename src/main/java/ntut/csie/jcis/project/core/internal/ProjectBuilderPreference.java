/*
 * Wraps the caller's list of descriptors and answers every lookup by scanning it.
 * addBuilderPreference appends to that same list. getPropertyPairList takes each distinct key and
 * looks up its last value, which scans the list again for each key.
 */
package ntut.csie.jcis.project.core.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.core.IPreferenceDescriptor;
import ntut.csie.jcis.core.internal.PreferenceDescriptor;
import ntut.csie.jcis.project.core.IProjectBuilderPreference;

/**
 * A builder's preference settings, kept as the list of descriptors read from its file.
 */
public class ProjectBuilderPreference implements IProjectBuilderPreference {
	private static final long serialVersionUID = 1L;

	private List<IPreferenceDescriptor> m_preferences = null;

	public static IProjectBuilderPreference createProjectBuilderPreference(
			List<IPreferenceDescriptor> preferenceDescriptorList) {
		return new ProjectBuilderPreference(preferenceDescriptorList);
	}

	private ProjectBuilderPreference(List<IPreferenceDescriptor> preferenceDescriptorList) {
		// The list is kept, not copied, so additions made here change the caller's list and the
		// caller's changes show up here.
		m_preferences = preferenceDescriptorList;
	}

	/**
	 * Distinct keys in first-seen order.
	 */
	public List<String> getPreferenceKeyList() {
		List<String> keyList = new ArrayList<String>();
		for (IPreferenceDescriptor pd : m_preferences) {
			if (!keyList.contains(pd.getName())) {
				keyList.add(pd.getName());
			}
		}
		return keyList;
	}

	/**
	 * When several descriptors share the key the last one's value wins; no match gives "".
	 */
	public String getPropertyValue(String propertyKey) {
		String value = "";
		for (IPreferenceDescriptor pd : m_preferences) {
			if (pd.getName().equals(propertyKey)) {
				value = pd.getValue();
			}
		}
		return value;
	}

	public void addBuilderPreference(String key, String value) {
		// The new pair goes last, so getPropertyValue returns it over any earlier value for the
		// same key; the earlier descriptor is not removed.
		m_preferences.add(PreferenceDescriptor.createDescriptor(key, value));
	}

	public Map<String, String> getPropertyPairList() {
		Map<String, String> properties = new HashMap<String, String>();
		// Example: descriptors (a,1), (b,2), (a,3) give the keys [a, b] and the map {a=3, b=2}.
		for (String key : getPreferenceKeyList()) {
			properties.put(key, getPropertyValue(key));
		}
		return properties;
	}
}
