/*
 * Stand-in for the outside library ntut.testingspace.predicate, which no registry serves: one
 * news item of a build step. Written from its callers only.
 */
package ntut.testingspace.predicate;

/**
 * The values of one news item, by name.
 */
public interface INews {
	Object get(String key);
}
