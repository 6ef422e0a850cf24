/*
 * Empty interface implemented by filter values such as SourceType2 and ExcludeSourceType.
 */
package data.source;

public interface SourceMarker {}
