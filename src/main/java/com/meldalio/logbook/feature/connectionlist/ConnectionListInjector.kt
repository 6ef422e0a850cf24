package com.meldalio.logbook.feature.connectionlist

/**
 * ConnectionListScreen's destination factory looks this up through Injectors and takes its screen
 * from it.
 */
interface ConnectionListInjector {
    val connectionListScreen: ConnectionListScreen
}
