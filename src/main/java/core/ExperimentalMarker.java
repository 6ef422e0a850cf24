/*
 * Annotation type with no elements, used only as a bare marker.
 */
package core;

public @interface ExperimentalMarker {
}
