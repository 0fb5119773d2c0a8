package ntut.csie.jcis.project.core;

import java.io.Serializable;

/**
 * IDescriptionSaver defines method to write the project's
 * description.
 */
public interface IDescriptionSaver extends Serializable{
	/**
	 * save the user set description
	 * @param  project's descritpion; use IProjectDescription
	 */
	public void saveDescription(IProjectDescription projectDescription);
	/**
	 * save the build message
	 * @param build's message: use IProjectBuildInfo
	 */
	public void saveDescription(IProjectBuildInfo projectBuildMsg);
}
