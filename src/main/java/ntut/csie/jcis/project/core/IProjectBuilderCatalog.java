package ntut.csie.jcis.project.core;

import java.io.Serializable;
import java.util.List;

/**
 * The builders of a project. getBuilder(String) matches by ID alone. getBuilder(String, String),
 * removeBuilder and the description accessors match by ID and name together, because
 * BuilderFactory numbers IDs per class path and the same ID can occur more than once.
 */
public interface IProjectBuilderCatalog extends Serializable {

	/** @return builder list which is working project */
	public List<IBuilder> getBuilderList();

	/**
	 * @return the builder which is working project and which qualify builder ID
	 */
	public IBuilder getBuilder(String builderID);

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
	 * get builder by ID and name
	 * 
	 * @param builderId
	 * @param name
	 */
	public IBuilder getBuilder(String builderId, String name);

	/**
	 * remove builder from catalog
	 * 
	 * @param id
	 * @param name
	 */
	public void removeBuilder(String id, String name);

}
