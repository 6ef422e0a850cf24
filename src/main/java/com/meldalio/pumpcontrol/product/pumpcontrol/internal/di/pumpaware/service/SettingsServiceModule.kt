/*
 * Supplies the paired pump's settings service, throwing IllegalStateException when the pump does
 * not implement SettingsServiceProvider.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.service.settings.SettingsService

class SettingsServiceModule {

    fun providesSettingsService(
        pairedPump: PairedPump
    ): SettingsService = pairedPump.settingsService
}
