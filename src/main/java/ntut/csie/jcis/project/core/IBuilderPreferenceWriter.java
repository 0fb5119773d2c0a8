package ntut.csie.jcis.project.core;

import java.io.FileNotFoundException;
import java.io.Serializable;

/**
 * Set the builder before calling save, which writes it to filePath.
 */
public interface IBuilderPreferenceWriter extends Serializable {

	/** @param filePath of project preference file */
	public void save(String filePath) throws FileNotFoundException;

	/** we will save the took builder message */
	public void setBuilder(IBuilder builder);

}
