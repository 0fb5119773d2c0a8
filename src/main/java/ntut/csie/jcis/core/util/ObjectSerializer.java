package ntut.csie.jcis.core.util;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads objects that java.beans.XMLEncoder wrote.
 */
public final class ObjectSerializer {

	private ObjectSerializer() {
	}

	/**
	 * @param path -- a file written by XMLEncoder
	 * @return the first object of the file
	 * @throws IOException when the file is missing or cannot be decoded
	 */
	public static Object deserializeFromXmlFile(String path) throws IOException,
			ClassNotFoundException {
		final List<Exception> errors = new ArrayList<Exception>();
		XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(
				new FileInputStream(path)), null, errors::add);
		Object object = null;
		try {
			object = decoder.readObject();
		} catch (ArrayIndexOutOfBoundsException e) {
			// readObject throws this when the file holds no object
			errors.add(e);
		} finally {
			decoder.close();
		}
		if (!errors.isEmpty()) {
			throw new IOException("Cannot decode " + path, errors.get(0));
		}
		return object;
	}
}
