/*
 * Builds, once and on first read, the list of blood glucose meters offered in simplified settings
 * by pairing generated SettingsBgMeter entries with device models. A fixed list of MeterDefinition
 * pairs names each meter by its settings key string. The lazy block then resolves every key back
 * to its SettingsBgMeter entry and wraps the entry and the model in a SimplifiedSettingsBgMeter.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeter
import com.meldalio.logbook.feature.simplifiedsettings.device.SimplifiedSettingsBgMeterProvider

class DefaultSimplifiedSettingsBgMeterProvider : SimplifiedSettingsBgMeterProvider {

    /**
     * The lazy delegate (synchronized by default) runs the lookup on first access, not at
     * construction, so any lookup failure surfaces then; a throwing initializer is retried on the
     * next read.
     */
    override val bgMeters: List<SimplifiedSettingsBgMeter> by lazy {
        // There are seven definitions, and each stores the entry's key string rather than the
        // entry itself.
        val bgMeterIdsAndDeviceModels = listOf(
            MeterDefinition(
                plistId = SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE.key,
                deviceModel = AccuChekGuideDeviceModel,
            ),
            MeterDefinition(
                plistId = SettingsBgMeter.ROCHE_ACCUCHEK_GUIDEME.key,
                deviceModel = AccuChekGuideMeDeviceModel,
            ),
            MeterDefinition(
                plistId = SettingsBgMeter.ROCHE_ACCUCHEK_INSTANT.key,
                deviceModel = AccuChekInstantDeviceModel,
            ),
            MeterDefinition(
                plistId = SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA_CONNECT.key,
                deviceModel = AccuChekAvivaDeviceModel,
            ),
            MeterDefinition(
                plistId = SettingsBgMeter.ROCHE_ACCUCHEK_PERFORMA_CONNECT.key,
                deviceModel = AccuChekPerformaDeviceModel,
            ),
            MeterDefinition(
                plistId = SettingsBgMeter.ROCHE_ACCUCHEK_MOBILE.key,
                deviceModel = AccuChekMobileDeviceModel,
            ),
            MeterDefinition(
                plistId = SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE.key,
                deviceModel = ContourNextOneDeviceModel,
            ),
        )

        // map keeps the definition order, so the resulting list shows the meters in the same order
        // as the definitions above.
        bgMeterIdsAndDeviceModels.map { definition ->
            SimplifiedSettingsBgMeter(
                settingsBgMeter = SettingsBgMeter.entries.firstOrNull {
                    // This is a linear search over all entries, and the first entry whose key
                    // matches wins. If nothing matches, error throws IllegalStateException with
                    // the unmatched key.
                    it.key == definition.plistId
                } ?: error(
                    "No SettingsBgMeter found for plistId: ${definition.plistId}",
                ),
                deviceModel = definition.deviceModel,
            )
        }
    }

    /**
     * Pairs a settings key with a device model; as a data class it compares and hashes by both
     * fields.
     */
    data class MeterDefinition(
        val plistId: String,
        val deviceModel: DeviceModel,
    )
}
