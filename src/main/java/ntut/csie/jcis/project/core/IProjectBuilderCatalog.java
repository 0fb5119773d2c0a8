package ntut.csie.jcis.project.core;

import java.io.Serializable;
import java.util.List;

/**
 * The builders of a project. getBuilder(String) takes the unique ID: the class path and the builder
 * ID joined by "_". getBuilder(String, String) and removeBuilder take the class path and the builder
 * ID, because BuilderFactory numbers IDs per class path and the same ID can occur more than once.
 * The description accessors match by ID and name together.
 */
public interface IProjectBuilderCatalog extends Serializable {

	/** @return builder list which is working project */
	public List<IBuilder> getBuilderList();

	/**
	 * @return the builder which is working project and which qualify the unique ID
	 */
	public IBuilder getBuilder(String uniqueId);

	/**
	 * set this builder to repository
	 * 
	 * @param builder
	 */
	public void setBuilder(IBuilder builder);

	/**
	 * get the builder detail
	 * 
	 * @param builder_id
	 * @param builder_name
	 */
	public String getBuilderDesc(String builder_id, String builder_name);

	/**
	 * set the builder detail
	 * 
	 * @param builder_id
	 * @param builder_name
	 * @param builder_desc
	 */
	public void setBuilderDesc(String builder_id, String builder_name,
			String builder_desc);

	/** @return all builder's ids */
	public List<String> getBuilderIds();

	/** @return all builder's names */
	public List<String> getBuilderNames();

	/** write repository preference to file */
	public void writePreferencesToFile();

	/**
	 * add builder into builder list
	 * 
	 * @param builder
	 */
	public void addBuilder(IBuilder builder);

	/**
	 * get builder by class path and ID
	 * 
	 * @param classPath
	 * @param builderId
	 */
	public IBuilder getBuilder(String classPath, String builderId);

	/**
	 * remove builder from catalog
	 * 
	 * @param classPath
	 * @param builderId
	 */
	public void removeBuilder(String classPath, String builderId);

}
