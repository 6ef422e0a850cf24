/*
 * Maps a supported glucometer model id and a glucose unit to the drawable resource id of that
 * meter's picture in the chosen unit. The outer when picks the unit, the inner when matches the
 * device id against each model's id, and an unknown id throws instead of returning a default.
 */
package com.meldalio.logbook.dataimport.glucometers.view

import com.meldalio.logbook.feature.accuchekorder.order.GlucometerImageProvider
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.R
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.util.NoSuchElementException

/**
 * Holds no state, so one instance can serve any number of lookups.
 */
internal class DefaultGlucometerImageProvider : GlucometerImageProvider {
    /**
     * The outer when is an expression without else, so it must cover every
     * GlucoseConcentrationUnit value; a new unit will not compile until it gets its own branch
     * here.
     */
    override fun get(deviceId: String, forUnit: GlucoseConcentrationUnit): Int =
        when (forUnit) {
            // Ids are compared with equals in order, so if two models shared an id the earlier
            // line would win.
            GlucoseConcentrationUnit.MG_DL -> when (deviceId) {
                // The unqualified R is the resource class imported from the accuchekguide feature
                // package; every other line names its own feature module's R in full because each
                // Android module generates its own resource class.
                AccuChekGuideDeviceModel.id -> R.drawable.device_accu_chek_guide_mgdl
                AccuChekGuideMeDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekguideme.R.drawable.device_accu_chek_guideme_mgdl
                AccuChekAvivaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekaviva.R.drawable.device_aviva_mgdl
                AccuChekPerformaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekperforma.R.drawable.device_accu_chek_peforma_mgdl
                AccuChekInstantDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekinstant.R.drawable.device_accu_chek_instant_mgdl
                Gl50EvoDeviceModel.id -> com.meldalio.logbook.feature.glucometer.beurergl50evo.R.drawable.device_beuer_gl50evo_mgdl
                ContourNextOneDeviceModel.id -> com.meldalio.logbook.feature.glucometer.ascensiacontour.R.drawable.device_ascensia_contour_next_one_mgdl
                AccuChekMobileDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekmobile.R.drawable.device_accu_chek_mobile_mgdl
                ReliOnPlatinumDeviceModel.id -> com.meldalio.logbook.feature.glucometer.relionplatinum.R.drawable.device_reli_on_mg_dl
                ExactaGlanceDeviceModel.id -> com.meldalio.logbook.feature.glucometer.exactaglance.R.drawable.device_exacta_mg_dl
                else -> throw NoSuchElementException("Could not find element with id $deviceId")
            }
            // Lists the same ten models as the mg/dL branch; a model added to only one branch
            // resolves for that unit and throws for the other.
            GlucoseConcentrationUnit.MMOL_L -> when (deviceId) {
                AccuChekGuideDeviceModel.id -> R.drawable.device_accu_chek_guide_mmol
                AccuChekGuideMeDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekguideme.R.drawable.device_accu_chek_guideme_mmol
                AccuChekAvivaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekaviva.R.drawable.device_aviva_mmol
                AccuChekPerformaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekperforma.R.drawable.device_accu_chek_peforma_mmol
                AccuChekInstantDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekinstant.R.drawable.device_accu_chek_instant_mmol
                Gl50EvoDeviceModel.id -> com.meldalio.logbook.feature.glucometer.beurergl50evo.R.drawable.device_beuer_gl50evo_mmol
                ContourNextOneDeviceModel.id -> com.meldalio.logbook.feature.glucometer.ascensiacontour.R.drawable.device_ascensia_contour_next_one_mmol
                AccuChekMobileDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekmobile.R.drawable.device_accu_chek_mobile_mmol
                ReliOnPlatinumDeviceModel.id -> com.meldalio.logbook.feature.glucometer.relionplatinum.R.drawable.device_reli_on_mmol
                ExactaGlanceDeviceModel.id -> com.meldalio.logbook.feature.glucometer.exactaglance.R.drawable.device_exacta_mmol
                else -> throw NoSuchElementException("Could not find element with id $deviceId")
            }
        }
}
