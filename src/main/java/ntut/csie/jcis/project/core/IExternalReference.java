package ntut.csie.jcis.project.core;

/**
 * A library reference that also carries its own ID.
 */
public interface IExternalReference extends ILibraryReference {

	/** @return the ID of this external reference */
	public String getId();

}
