package ntut.csie.jcis.project.core;

import java.io.Serializable;

/**
 * Pairs a project's description with its builder catalog. Either can be replaced through its
 * setter.
 */
public interface IProjectPreference extends Serializable {

	/** @return this project's description */
	public IProjectDescription getProjectDescription();

	/** @param description of this project */
	public void setProjectDescription(IProjectDescription description);

	/** @return this working project's builder list */
	public IProjectBuilderCatalog getProjectBuilderCatalog();

	/** @param builder catalog of working project */
	public void setProjectBuilderCatalog(IProjectBuilderCatalog builder_catalog);

	/** refresh */
	public void refresh();

	/** refresh local with the given depth */
	public void refreshLocal(int depth);
}
