package com.meldalio.logbook.feature.manual

/**
 * Exposes ManualsScreen so it can be supplied through dependency injection, and injects the
 * fragment screens of the manuals.
 */
interface ManualInjector {
    val manualsScreen: ManualsScreen

    fun inject(fragment: ManualsFragment)

    fun inject(fragment: HtmlManualFragment)

    fun inject(fragment: ManualFragment)
}
