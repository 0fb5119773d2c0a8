/*
 * Stand-in for the outside library ntut.testingspace.predicate, which no registry serves: the
 * receiver of news items. Written from its callers only.
 */
package ntut.testingspace.predicate;

/**
 * Files good and bad news items into a report.
 */
public interface INewshawk {
	void reportGoodNews(IReport report, INews news);

	void reportBadNews(IReport report, INews news);
}
