package ntut.csie.jcis.project.core.internal.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	private static final QName _Project_QNAME = new QName("", "Project");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SubProjects }
	 *
	 */
	public SubProjects createSubProjects() {
		// Every create method returns a new object with all fields null. None of them fills in
		// required children or lists.
		return new SubProjects();
	}

	/**
	 * Create an instance of {@link Source }
	 *
	 */
	public Source createSource() {
		return new Source();
	}

	/**
	 * Create an instance of {@link Roles.Role }
	 *
	 */
	public Roles.Role createRolesRole() {
		return new Roles.Role();
	}

	/**
	 * Create an instance of {@link References.Reference }
	 *
	 */
	public References.Reference createReferencesReference() {
		return new References.Reference();
	}

	/**
	 * Create an instance of {@link VCS }
	 *
	 */
	public VCS createVCS() {
		return new VCS();
	}

	/**
	 * Create an instance of {@link ProjectType }
	 *
	 */
	public ProjectType createProjectType() {
		return new ProjectType();
	}

	/**
	 * Create an instance of {@link Natures.Nature }
	 *
	 */
	public Natures.Nature createNaturesNature() {
		return new Natures.Nature();
	}

	/**
	 * Create an instance of {@link Participants.Actor }
	 *
	 */
	public Participants.Actor createParticipantsActor() {
		return new Participants.Actor();
	}

	/**
	 * Create an instance of {@link Participants }
	 *
	 */
	public Participants createParticipants() {
		return new Participants();
	}

	/**
	 * Create an instance of {@link NotifyBuildReferences }
	 *
	 */
	public NotifyBuildReferences createNotifyBuildReferences() {
		return new NotifyBuildReferences();
	}

	/**
	 * Create an instance of {@link Roles }
	 *
	 */
	public Roles createRoles() {
		return new Roles();
	}

	/**
	 * Create an instance of {@link Natures }
	 *
	 */
	public Natures createNatures() {
		return new Natures();
	}

	/**
	 * Create an instance of {@link References }
	 *
	 */
	public References createReferences() {
		return new References();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ProjectType }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "", name = "Project")
	public JAXBElement<ProjectType> createProject(ProjectType value) {
		// Project is the document root. ProjectType has no root element annotation, so marshalling
		// needs this wrapper. The null scope makes Project a global element, and the value is
		// wrapped as is.
		return new JAXBElement<ProjectType>(_Project_QNAME, ProjectType.class, null, value);
	}

}
