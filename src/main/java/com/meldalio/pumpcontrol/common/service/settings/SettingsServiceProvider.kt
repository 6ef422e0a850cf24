/*
 * Exposes the single SettingsService that holds the pump's bolus settings.
 */
package com.meldalio.pumpcontrol.common.service.settings

interface SettingsServiceProvider {
    val settingsService: SettingsService
}
