/*
 * Gives access to the expanded dark mode feature component through one read-only property.
 */
package com.meldalio.logbook.product.di.common

interface ExpandedDarkModeComponent {
    val expandedDarkModeFeatureComponent: ExpandedDarkModeFeatureComponent
}
