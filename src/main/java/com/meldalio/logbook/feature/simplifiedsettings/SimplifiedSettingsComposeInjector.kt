/*
 * Declares one accessor that provides a SimplifiedSettingsScreen instance to callers.
 */
package com.meldalio.logbook.feature.simplifiedsettings

interface SimplifiedSettingsComposeInjector {

    fun simplifiedSettingsScreen(): SimplifiedSettingsScreen
}
