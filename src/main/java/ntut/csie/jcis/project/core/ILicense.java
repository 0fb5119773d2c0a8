/*
 * Declares an empty license type with no members.
 */
package ntut.csie.jcis.project.core;

public interface ILicense {

}
