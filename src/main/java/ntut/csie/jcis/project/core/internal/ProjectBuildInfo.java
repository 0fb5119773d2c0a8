/*
 * Keeps build statistics for a project: a build counter and the last build's date and state, both
 * kept as plain strings.
 */
package ntut.csie.jcis.project.core.internal;

import ntut.csie.jcis.project.core.IProjectBuildInfo;

/**
 * The implement of Project Build Information as property of project description
 */
public class ProjectBuildInfo implements IProjectBuildInfo {
	private static final long serialVersionUID = 1L;
	/**
	 * addBuildCount adds one and setBuildCount overwrites without checks, so a negative count is
	 * kept as given and adding past Integer.MAX_VALUE wraps to a negative number.
	 */
	private int buildCount = 0;
	/**
	 * Empty until set, and no date format is checked on the way in.
	 */
	private String m_lastBuildDate = "";
	private String m_lastBuildState = "";
	
	@Override
	public int getBuildCount() {
		return buildCount;
	}
	
	@Override
	public void addBuildCount() {
		buildCount++;
	}
	
	@Override
	public void setBuildCount(int count) {
		buildCount = count;
	}
	
	@Override
	public String getLastBuildDate() {
		return m_lastBuildDate;
	}

	@Override
	public void setLastBuildDate(String buildDate) {
		this.m_lastBuildDate = buildDate;
	}
	
	@Override
	public String getLastBuildState() {
		return m_lastBuildState;
	}
	
	@Override
	public void setLastBuildState(String lastBuildState) {
		this.m_lastBuildState = lastBuildState;
	}
}
