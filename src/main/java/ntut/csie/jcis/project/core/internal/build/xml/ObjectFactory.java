package ntut.csie.jcis.project.core.internal.build.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the ntut.csie.jcis.project.core.internal.build.xml package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * This namespace must match the XmlElementDecl below and the package-level XmlSchema, or
     * documents will not bind to BuildInfo.
     */
    private final static QName    _BuildInfo_QNAME = new QName(
                                                           "http://www.example.org/BuildInfo",
                                                           "BuildInfo");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: ntut.csie.jcis.project.core.internal.build.xml
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BuildInfo }
     * 
     */
    public BuildInfo createBuildInfo() {
        return new BuildInfo();
    }

    /**
     * Create an instance of {@link LastBuild }
     * 
     */
    public LastBuild createLastBuild() {
        return new LastBuild();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BuildInfo }{@code
     * >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/BuildInfo", name = "BuildInfo")
    public JAXBElement<BuildInfo> createBuildInfo(BuildInfo value) {
        // BuildInfo has no XmlRootElement, so it is marshalled as a root only after being wrapped
        // here. The null scope makes the element global.
        return new JAXBElement<BuildInfo>(_BuildInfo_QNAME, BuildInfo.class,
                null, value);
    }

}
