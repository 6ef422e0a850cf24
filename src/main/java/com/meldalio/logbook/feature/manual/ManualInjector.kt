package com.meldalio.logbook.feature.manual

/**
 * Exposes ManualsScreen so it can be supplied through dependency injection.
 */
interface ManualInjector {
    val manualsScreen: ManualsScreen
}
