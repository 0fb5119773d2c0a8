package ntut.csie.jcis.core.util;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ntut.csie.jcis.core.exception.PrefsUtilException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

/**
 * Reads builder settings from files in the java.util.prefs XML export format, without importing
 * them into the JVM's preference store. The node path given to the constructor, e.g.
 * "/jcis/builder", names the node whose map is read.
 */
public class PrefsUtil {
	private String m_nodePath = "";

	public PrefsUtil(String nodePath) {
		m_nodePath = nodePath;
	}

	/**
	 * Gives the entries of the node whose key starts with "builderId.". The workspace file is
	 * read first and the project file overrides it; a missing file adds nothing.
	 * 
	 * @throws PrefsUtilException when a file cannot be parsed
	 */
	public Map<String, String> getPrefs(String projectName, String workspaceFile,
			String projectFile, String builderId) throws PrefsUtilException {
		Map<String, String> prefs = new HashMap<String, String>();
		readPrefs(workspaceFile, builderId + ".", prefs);
		readPrefs(projectFile, builderId + ".", prefs);
		return prefs;
	}

	private void readPrefs(String fileName, String keyPrefix, Map<String, String> prefs)
			throws PrefsUtilException {
		File file = new File(fileName);
		if (!file.isFile()) {
			return;
		}
		SAXBuilder builder = new SAXBuilder();
		// the exported files name the preferences DTD by URL; it is not fetched
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Element node = null;
		try {
			Document doc = builder.build(file);
			node = doc.getRootElement().getChild("root");
		} catch (JDOMException e) {
			throw new PrefsUtilException("Cannot parse " + fileName, e);
		} catch (IOException e) {
			throw new PrefsUtilException("Cannot read " + fileName, e);
		}
		for (String name : m_nodePath.split("/")) {
			if (node == null || name.isEmpty()) {
				continue;
			}
			node = findNode(node, name);
		}
		if (node == null || node.getChild("map") == null) {
			return;
		}
		List<?> entries = node.getChild("map").getChildren("entry");
		for (Object entry : entries) {
			String key = ((Element) entry).getAttributeValue("key");
			if (key != null && key.startsWith(keyPrefix)) {
				prefs.put(key, ((Element) entry).getAttributeValue("value"));
			}
		}
	}

	private Element findNode(Element parent, String name) {
		for (Object child : parent.getChildren("node")) {
			if (name.equals(((Element) child).getAttributeValue("name"))) {
				return (Element) child;
			}
		}
		return null;
	}
}
