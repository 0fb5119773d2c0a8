package ntut.csie.jcis.project.core.internal.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Participants complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Participants">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Actor" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *                 &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "Participants", propOrder = { "actor" })
public class Participants {

	// Each Actor element becomes one entry in document order. The field is null until getActor is
	// called or an Actor element is read.
	@XmlElement(name = "Actor")
	protected List<Participants.Actor> actor;

	/**
	 * Gets the value of the actor property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the actor property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getActor().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Participants.Actor }
	 *
	 *
	 */
	public List<Participants.Actor> getActor() {
		// Lazy creation means the getter never returns null.
		if (actor == null) {
			actor = new ArrayList<Participants.Actor>();
		}
		// Live list: changes go straight into this object, and nothing checks for duplicate actor
		// ids.
		return this.actor;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * with in this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
	 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType (name = "")
	public static class Actor {

		// The element's text, which the schema's simpleContent allows.
		@XmlValue
		protected String value;

		// Mapped to xs:dateTime and held as XMLGregorianCalendar, not java.util.Date. A missing
		// attribute leaves null.
		@XmlAttribute
		protected XMLGregorianCalendar date;
		// A plain string, not xs:ID, so the same id may appear on several actors.
		@XmlAttribute
		protected String id;

		/**
		 * Gets the value of the date property.
		 *
		 * @return possible object is {@link XMLGregorianCalendar }
		 *
		 */
		public XMLGregorianCalendar getDate() {
			return date;
		}

		/**
		 * Sets the value of the date property.
		 *
		 * @param value
		 *            allowed object is {@link XMLGregorianCalendar }
		 *
		 */
		public void setDate(XMLGregorianCalendar value) {
			// Stores the given calendar itself, not a copy. Later changes to that object show up
			// here.
			this.date = value;
		}

		/**
		 * Gets the value of the id property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getId() {
			return id;
		}

		/**
		 * Sets the value of the id property.
		 *
		 * @param value
		 *            allowed object is {@link String }
		 *
		 */
		public void setId(String value) {
			this.id = value;
		}

	}

}
