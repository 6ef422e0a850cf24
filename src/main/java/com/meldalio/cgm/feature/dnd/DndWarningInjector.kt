package com.meldalio.cgm.feature.dnd

/**
 * Builds DndWarningScreen with its dependencies; the companion resolves it through Injectors.
 */
interface DndWarningInjector {

    fun dndWarningScreen(): DndWarningScreen
}
