package com.meldalio.logbook.feature.connectionlist

/**
 * ConnectionListScreen's destination factory looks this up through Injectors and takes its screen
 * from it; the fragment form of the list asks it to fill its fields.
 */
interface ConnectionListInjector {
    val connectionListScreen: ConnectionListScreen

    fun inject(fragment: ConnectionListFragment)
}
