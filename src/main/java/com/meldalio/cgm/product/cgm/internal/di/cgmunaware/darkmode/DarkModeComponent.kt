/*
 * Declares a component exposing the expanded dark mode feature component as a property.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode

interface DarkModeComponent {
    val expandedDarkModeFeatureComponent: ExpandedDarkModeFeatureComponent
}
