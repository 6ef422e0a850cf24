/*
 * Pairs a generated BG meter setting with its device model, so both travel together as one value.
 */
package com.meldalio.logbook.feature.simplifiedsettings.device

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter

data class SimplifiedSettingsBgMeter(
    val settingsBgMeter: SettingsBgMeter,
    val deviceModel: DeviceModel,
)
