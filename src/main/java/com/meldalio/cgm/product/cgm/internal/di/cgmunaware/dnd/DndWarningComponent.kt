/*
 * Declares a component exposing the Dnd warning feature component as a property.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

interface DndWarningComponent {
    val dndWarningScreenComponent: DndWarningFeatureComponent
}
