package ntut.csie.jcis.project.core.internal.build.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BuildInfo complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="BuildInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LastBuild" type="{}LastBuild"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuildInfo", propOrder = { "lastBuild" })
public class BuildInfo {

    // Bound straight to the field. Without a validating schema, a document lacking LastBuild
    // leaves this null rather than failing.
    @XmlElement(name = "LastBuild", required = true)
    protected LastBuild lastBuild;

    /**
     * Gets the value of the lastBuild property.
     * 
     * @return possible object is {@link LastBuild }
     */
    public LastBuild getLastBuild() {
        // Returns null on a BuildInfo made by createBuildInfo until setLastBuild is called.
        return lastBuild;
    }

    /**
     * Sets the value of the lastBuild property.
     * 
     * @param value
     *            allowed object is {@link LastBuild }
     */
    public void setLastBuild(LastBuild value) {
        this.lastBuild = value;
    }

}
