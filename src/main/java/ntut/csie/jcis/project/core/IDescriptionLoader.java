package ntut.csie.jcis.project.core;

import java.io.FileNotFoundException;
import java.io.Serializable;

/**
 * Gives a project's description and build info. The two refresh methods can throw
 * FileNotFoundException, but refreshLocal cannot.
 */
public interface IDescriptionLoader extends Serializable {

	/** @return project description */
	public IProjectDescription getDescription();

	/** @return project build info */
	public IProjectBuildInfo getBuildInfo();

	/** refresh local */
	public void refreshLocal();

	/** refresh project build info */
	public void refreshProjectBuildInfo() throws FileNotFoundException;

	/** refresh project description */
	public void refreshProjectDescription() throws FileNotFoundException;

}
