/*
 * Reports whether an array holds a string equal to the value; a null array counts as no match.
 */
package ntut.csie.jcis.test.util;

public class MatchUtil {
	public static boolean contain(String[] valueList, String value) {
		
		if (valueList == null) {
			return false;
		}
		for (int i=0; i<valueList.length; i++) {
			String valueInList = valueList[i];
			if (valueInList.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
