/*
 * Gives its implementer a mutable LocationAttributeSet exposed as `attributes`.
 */
package com.meldalio.architecture.navigation.location

public interface HasLocationAttributes {
    public val attributes: LocationAttributeSet
}
