package ntut.csie.jcis.project.core.internal;

import java.io.Serializable;
import java.util.UUID;

/**
 * A new unique id, given by toString.
 */
public class GUID implements Serializable {
	private static final long serialVersionUID = 1L;

	private String m_id = UUID.randomUUID().toString();

	public String toString() {
		return m_id;
	}
}
