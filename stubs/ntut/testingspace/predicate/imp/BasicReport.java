/*
 * Stand-in for the outside library ntut.testingspace.predicate, which no registry serves: the
 * plain report. Written from its callers only.
 */
package ntut.testingspace.predicate.imp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ntut.testingspace.predicate.IReport;

/**
 * Keeps the successes and failures in lists and the summary values in a map.
 */
public class BasicReport implements IReport, Serializable {
	private static final long serialVersionUID = 1L;

	private List<Object> m_success = new ArrayList<Object>();

	private List<Object> m_fail = new ArrayList<Object>();

	private Map<String, Object> m_extra = new HashMap<String, Object>();

	public void addSuccess(Object success) {
		m_success.add(success);
	}

	public void addFail(Object fail) {
		m_fail.add(fail);
	}

	public List<Object> getSuccess() {
		return m_success;
	}

	public List<Object> getFail() {
		return m_fail;
	}

	public Map<String, Object> getExtra() {
		return m_extra;
	}

	public void setExtra(Map<String, Object> extra) {
		m_extra = extra;
	}
}
