/*
 * Stand-in for the outside library ntut.testingspace.predicate, which no registry serves: the
 * report that news hawks file results into. Written from its callers only.
 */
package ntut.testingspace.predicate;

import java.util.List;
import java.util.Map;

/**
 * The successes and failures of a build step, with extra summary values.
 */
public interface IReport {
	void addSuccess(Object success);

	void addFail(Object fail);

	List<Object> getSuccess();

	List<Object> getFail();

	Map<String, Object> getExtra();

	void setExtra(Map<String, Object> extra);
}
