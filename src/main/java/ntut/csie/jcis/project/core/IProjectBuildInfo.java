package ntut.csie.jcis.project.core;

import java.io.Serializable;

/**
 * Counts a project's builds and keeps the last build's date and state. Date and state are strings,
 * so no format is enforced here.
 */
public interface IProjectBuildInfo extends Serializable {

	/** add the build count for one */
	public void addBuildCount();

	/** set the build count with count */
	public void setBuildCount(int count);

	/** @return the build count which number of times project is built */
	public int getBuildCount();

	/** @return last build date which project build */
	public String getLastBuildDate();

	/** @param date last build date which project build */
	public void setLastBuildDate(String date);

	/** @return last build state which project build */
	public String getLastBuildState();

	/** @param state last build state which project build */
	public void setLastBuildState(String state);

}
