/*
 * Supplies the fixed list of meters that the simplified settings screen offers. Each entry ties a
 * view id from the feature's resources, a SettingsBgMeter key, a display string from the shared
 * strings module and a device model object. The class has no methods of its own. Consumers read
 * the list through the SimplifiedSettingsMeterDefinition interface instead of building entries
 * themselves.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.logbook.feature.simplifiedsettings.R
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition
import com.meldalio.logbook.feature.simplifiedsettings.card.view.MeterDefinition
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * Holds no state beyond the list, so every instance exposes an equal set of entries.
 */
class DefaultSimplifiedSettingsMeterDefinition : SimplifiedSettingsMeterDefinition {

    /**
     * A property with an initializer, so the list is built once per instance, when the instance is
     * constructed. It is a read-only list of eight entries, kept in the order written here: the
     * six Roche models, then Beurer, then Ascensia. Adding a meter means adding one
     * MeterDefinition with all four parts. The view id and the string resource come from different
     * R classes, and the SettingsBgMeter key must name an existing constant.
     */
    override val meterDefinition = listOf(
        MeterDefinition(
            R.id.simplified_settings_meter_guide,
            SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE.key,
            StringsR.string.simplified_settings_meter_guide,
            AccuChekGuideDeviceModel
        ),
        MeterDefinition(
            R.id.simplified_settings_meter_guideme,
            SettingsBgMeter.ROCHE_ACCUCHEK_GUIDEME.key,
            StringsR.string.hardware_integration_simplified_settings_devices_accu_chek_guideme,
            AccuChekGuideMeDeviceModel
        ),
        MeterDefinition(
            R.id.simplified_settings_meter_instant,
            SettingsBgMeter.ROCHE_ACCUCHEK_INSTANT.key,
            StringsR.string.hardware_integration_simplified_settings_devices_accu_chek_instant,
            AccuChekInstantDeviceModel
        ),
        MeterDefinition(
            R.id.simplified_settings_meter_aviva_connect,
            SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA_CONNECT.key,
            StringsR.string.simplified_settings_meter_aviva,
            AccuChekAvivaDeviceModel
        ),
        MeterDefinition(
            R.id.simplified_settings_meter_performa_connect,
            SettingsBgMeter.ROCHE_ACCUCHEK_PERFORMA_CONNECT.key,
            StringsR.string.simplified_settings_meter_performa,
            AccuChekPerformaDeviceModel
        ),
        MeterDefinition(
            R.id.simplified_settings_meter_mobile,
            SettingsBgMeter.ROCHE_ACCUCHEK_MOBILE.key,
            StringsR.string.hardware_integration_simplified_settings_devices_accu_chek_mobile,
            AccuChekMobileDeviceModel
        ),
        MeterDefinition(
            R.id.simplified_settings_meter_gl50,
            SettingsBgMeter.BEURER_GL50_EVO.key,
            StringsR.string.simplified_settings_meter_gl50,
            Gl50EvoDeviceModel
        ),
        MeterDefinition(
            R.id.simplified_settings_meter_contour_next_one,
            SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE.key,
            StringsR.string.hardwareMeterAscensiaDetailModelNameContourNextOne,
            ContourNextOneDeviceModel
        )
    )
}
