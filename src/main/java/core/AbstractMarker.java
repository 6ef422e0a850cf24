/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package core;

public abstract class AbstractMarker {
}
