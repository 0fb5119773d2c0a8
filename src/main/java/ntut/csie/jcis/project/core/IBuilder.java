package ntut.csie.jcis.project.core;

import java.io.Serializable;

/**
 * A configured builder for a project. It is identified by the pair of id and name, which isEqual
 * and the catalog lookups and removal use. It extends Serializable, and so do the preference and
 * execute environment types it holds.
 */
public interface IBuilder extends Serializable {

	/** @return the builder id of this builder */
	public String getId();

	/** @param id of this builder */
	public void setId(String id);

	/** @return the class path of this builder */
	public String getClassPath();

	/** @param class path of this builder */
	public void setClassPath(String classPath);

	/** @return the project builder preference of this builder */
	public IProjectBuilderPreference getBuilderPreference();

	/** @param project builder preference of this builder */
	public void setBuilderPreference(
			IProjectBuilderPreference projectBuilderPreference);

	/** @return the builder execute environment of this builder */
	public IBuilderExecuteEnvironment getBuilderExecuteEnvironment();

	/** @param builder execute environment of this builder */
	public void setBuilderExecuteEnvironment(
			IBuilderExecuteEnvironment builderExecuteEnvironment);

	/** @return the name of this builder */
	public String getName();

	/** @param name of this builder */
	public void setName(String name);

	/** @return the description of this builder */
	public String getDescription();

	/** @param description of this builder */
	public void setDescription(String description);

	/**
	 * check this builder is or not the same Id and name
	 * 
	 * @return if is the same will return true
	 */
	public boolean isEqual(String id, String name);

	/** set the project builder on which project **/
	public void setProjectName(String name);

	/** get the project builder on which project **/
	public String getProjectName();

	/** the builder message **/
	public String getMessage();

	/**
	 * Stores the text later returned by getMessage.
	 */
	public void setMessage(String message);

}
