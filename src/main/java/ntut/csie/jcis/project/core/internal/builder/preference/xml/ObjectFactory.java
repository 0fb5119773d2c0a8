package ntut.csie.jcis.project.core.internal.builder.preference.xml;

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

	private final static QName _BuilderPreference_QNAME = new QName(
			"http://www.example.org/builder_preference",
			"builder_preference");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Environment }
	 *
	 */
	public Environment createEnvironment() {
		return new Environment();
	}

	/**
	 * Create an instance of {@link Builder }
	 *
	 */
	public Builder createBuilder() {
		return new Builder();
	}

	/**
	 * Create an instance of {@link Preference }
	 *
	 */
	public Preference createPreference() {
		return new Preference();
	}

	/**
	 * Create an instance of {@link BuilderPreference }
	 *
	 */
	public BuilderPreference createBuilderPreference() {
		return new BuilderPreference();
	}

	/**
	 * Create an instance of {@link Property }
	 *
	 */
	public Property createProperty() {
		return new Property();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link BuilderPreference }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://www.example.org/builder_preference", name = "builder_preference")
	public JAXBElement<BuilderPreference> createBuilderPreference(
			BuilderPreference value) {
		// Wraps a value as the global builder_preference root element. The null scope marks it as
		// global rather than local to another type. Use this when marshalling, since
		// BuilderPreference has no root element annotation.
		return new JAXBElement<BuilderPreference>(_BuilderPreference_QNAME,
				BuilderPreference.class, null, value);
	}

}
