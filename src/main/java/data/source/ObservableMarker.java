/*
 * Empty marker interface with no methods to implement.
 */
package data.source;

public interface ObservableMarker {}
