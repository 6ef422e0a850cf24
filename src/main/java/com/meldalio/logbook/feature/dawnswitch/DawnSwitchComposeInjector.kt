/*
 * Declares one method that returns a DawnSwitchScreen to callers holding this injector.
 */
package com.meldalio.logbook.feature.dawnswitch

interface DawnSwitchComposeInjector {
    fun dawnSwitchScreen(): DawnSwitchScreen
}
