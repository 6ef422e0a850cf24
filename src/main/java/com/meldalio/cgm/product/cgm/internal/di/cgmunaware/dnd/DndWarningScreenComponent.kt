/*
 * Ties the Dnd warning injector contract to a component interface, redeclaring its screen accessor
 * with the same return type.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

import com.meldalio.cgm.feature.dnd.DndWarningInjector
import com.meldalio.cgm.feature.dnd.DndWarningScreen

interface DndWarningScreenComponent : DndWarningInjector {
    override fun dndWarningScreen(): DndWarningScreen
}
