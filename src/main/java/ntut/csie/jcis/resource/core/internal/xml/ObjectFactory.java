package ntut.csie.jcis.resource.core.internal.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the ntut.csie.jcis.resource.core.internal.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The empty namespace URI makes the Workspace root element unqualified. It must match
	 * namespace = "" on createWorkspace.
	 */
	private final static QName _Workspace_QNAME = new QName("", "Workspace");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: ntut.csie.jcis.resource.core.internal.xml
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link LibraryType.Library }
	 * 
	 */
	public LibraryType.Library createLibraryTypeLibrary() {
		return new LibraryType.Library();
	}

	/**
	 * Create an instance of {@link LibraryType }
	 * 
	 */
	public LibraryType createLibraryType() {
		return new LibraryType();
	}

	/**
	 * Create an instance of {@link BuilderType.Builder }
	 * 
	 */
	public BuilderType.Builder createBuilderTypeBuilder() {
		return new BuilderType.Builder();
	}

	/**
	 * Create an instance of {@link WorkspaceType }
	 * 
	 */
	public WorkspaceType createWorkspaceType() {
		return new WorkspaceType();
	}

	/**
	 * Create an instance of {@link BuilderType }
	 * 
	 */
	public BuilderType createBuilderType() {
		return new BuilderType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WorkspaceType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Workspace")
	public JAXBElement<WorkspaceType> createWorkspace(WorkspaceType value) {
		// WorkspaceType carries no @XmlRootElement, so it needs this wrapper to be marshalled as a
		// document root. The null scope marks Workspace as a global element declaration.
		return new JAXBElement<WorkspaceType>(_Workspace_QNAME, WorkspaceType.class, null, value);
	}

}
