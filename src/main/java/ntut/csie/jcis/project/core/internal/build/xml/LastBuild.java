package ntut.csie.jcis.project.core.internal.build.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LastBuild complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="LastBuild">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="count" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="buildDate" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="buildState" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastBuild")
public class LastBuild {

    /**
     * A primitive int, so an absent count attribute reads as 0, the same as a real count of 0.
     */
    @XmlAttribute(required = true)
    protected int count;
    /**
     * buildDate and buildState are plain strings. No date format or state value is checked here.
     */
    @XmlAttribute(required = true)
    protected String buildDate;
    /**
     * The three attributes are required in the schema, but the field defaults still apply when a
     * document omits them: 0 for count and null for the strings.
     */
    @XmlAttribute(required = true)
    protected String buildState;

    /**
     * Gets the value of the count property.
     * 
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * Gets the value of the buildDate property.
     * 
     * @return possible object is {@link String }
     */
    public String getBuildDate() {
        return buildDate;
    }

    /**
     * Sets the value of the buildDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setBuildDate(String value) {
        this.buildDate = value;
    }

    /**
     * Gets the value of the buildState property.
     * 
     * @return possible object is {@link String }
     */
    public String getBuildState() {
        return buildState;
    }

    /**
     * Sets the value of the buildState property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setBuildState(String value) {
        // Setters store values as given, with no checks, and null is accepted for both string
        // fields.
        this.buildState = value;
    }

}
