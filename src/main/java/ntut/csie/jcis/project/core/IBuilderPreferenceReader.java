package ntut.csie.jcis.project.core;

import java.io.FileNotFoundException;
import java.io.Serializable;

/**
 * Call load before getBuilder. A missing file raises FileNotFoundException.
 */
public interface IBuilderPreferenceReader extends Serializable {

	/** load the builder information from file which's path is filePath */
	public void load(String filePath) throws FileNotFoundException;

	/** get these builder information which load from file */
	public IBuilder getBuilder();

}
