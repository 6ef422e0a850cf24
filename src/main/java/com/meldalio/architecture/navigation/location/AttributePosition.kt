/*
 * Two positions from which an attribute lookup can select a location's attribute.
 */
package com.meldalio.architecture.navigation.location

public sealed interface AttributePosition {

    public object TopMost : AttributePosition

    public object TopMostAvailable : AttributePosition
}
