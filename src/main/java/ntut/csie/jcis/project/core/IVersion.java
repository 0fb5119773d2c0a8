package ntut.csie.jcis.project.core;

import java.io.Serializable;

/**
 * Its id is a whole project description, not a string.
 */
public interface IVersion extends Serializable {

	/** Set the project description about this version id */
	public void setId(IProjectDescription description);

	/** @return this version id about this version id */
	public IProjectDescription getId();

}
