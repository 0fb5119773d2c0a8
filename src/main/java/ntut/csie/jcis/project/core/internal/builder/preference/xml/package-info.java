/**
 * Binds this package's classes to the builder_preference namespace and qualifies their local
 * elements with it.
 */
@XmlSchema(namespace = "http://www.example.org/builder_preference", elementFormDefault = XmlNsForm.QUALIFIED)
package ntut.csie.jcis.project.core.internal.builder.preference.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
