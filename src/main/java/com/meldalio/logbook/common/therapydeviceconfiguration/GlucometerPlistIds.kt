/*
 * Sorts blood glucose meters into two fixed lists of keys: one for meters from other makers and
 * one for Roche meters, each built from SettingsBgMeter entries.
 */
package com.meldalio.logbook.common.therapydeviceconfiguration

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter

val NON_ROCHE_METER_PLIST_IDS = listOf(
    SettingsBgMeter.IHEALTH_WIRELESS_SMART.key,
    SettingsBgMeter.BEURER_GL50_EVO.key,
    SettingsBgMeter.ABBOTT_FREESTYLE_LIBRE.key,
    SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE.key
)

/**
 * A meter named in neither list belongs to neither group, and the order of keys follows the
 * listing order.
 */
val ROCHE_METER_PLIST_IDS = listOf(
    SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_GUIDEME.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_INSTANT.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA_CONNECT.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_PERFORMA_CONNECT.key,
    SettingsBgMeter.ROCHE_ACCUCHEK_MOBILE.key
)
