package com.meldalio.cgm.feature.dnd

/**
 * Builds DndWarningScreen with its dependencies; the companion resolves it through Injectors.
 */
interface DndWarningInjector {

    fun dndWarningScreen(): DndWarningScreen

    /**
     * The members of the fragment form of the warning.
     */
    fun inject(fragment: DndWarningFragment)
}
