/*
 * Subtype of DawnDataPointRecord that adds no members.
 */
package data.source;

public interface ComposeLambda extends DawnDataPointRecord {}
