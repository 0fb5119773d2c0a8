/**
 * Puts this package's JAXB bindings in the BuildInfo namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.example.org/BuildInfo", elementFormDefault = XmlNsForm.QUALIFIED)
package ntut.csie.jcis.project.core.internal.build.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
