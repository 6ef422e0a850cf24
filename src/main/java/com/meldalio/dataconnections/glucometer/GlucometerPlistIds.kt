package com.meldalio.dataconnections.glucometer

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter

/**
 * Holds SettingsBgMeter keys. These are a separate set of strings from the GlucometerId constants.
 */
val ROCHE_METER_PLIST_IDS = listOf(
    SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_GUIDEME.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_INSTANT.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA_CONNECT.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_PERFORMA_CONNECT.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_MOBILE.key
)

// Serves as a whitelist for supported non-Roche meter plist IDs
// Add values from SettingsBgMeter in this list if they are supported
val NON_ROCHE_METER_PLIST_IDS = listOf(
    SettingsBgMeter.IHEALTH_WIRELESS_SMART.key,
    SettingsBgMeter.BEURER_GL50_EVO.key,
    SettingsBgMeter.ABBOTT_FREESTYLE_LIBRE.key,
    SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE.key,
)
