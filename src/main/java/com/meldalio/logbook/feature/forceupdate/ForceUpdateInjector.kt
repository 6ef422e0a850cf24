/*
 * Declares the hook that fills ForceUpdateFragment's injected fields.
 */
package com.meldalio.logbook.feature.forceupdate

interface ForceUpdateInjector {
    fun inject(fragment: ForceUpdateFragment)
}
