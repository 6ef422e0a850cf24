/*
 * Maps a glucometer device id and a glucose unit to the Android drawable resource id of that
 * meter's picture, for display in the meter-order feature. `get` picks a lookup table by unit, and
 * each private table matches the id against the `id` of a known device model and returns that
 * device module's drawable. The class holds no state, so calls can come in any order and from any
 * thread. An id missing from the chosen table throws instead of returning a fallback image.
 */
package com.meldalio.logbook.integration.accuchekorder

import com.meldalio.logbook.feature.accuchekorder.order.GlucometerImageProvider
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.util.NoSuchElementException

class DefaultGlucometerImageProvider : GlucometerImageProvider {

    /**
     * The `when` is used as a value, so it must be exhaustive over `GlucoseConcentrationUnit`.
     * Adding a new unit constant stops this from compiling until it gets its own table branch.
     */
    override fun get(deviceId: String, forUnit: GlucoseConcentrationUnit): Int {
        return when (forUnit) {
            GlucoseConcentrationUnit.MG_DL -> mgdlDrawable(deviceId)
            GlucoseConcentrationUnit.MMOL_L -> mmolDrawable(deviceId)
        }
    }

    /**
     * Compares `deviceId` by string equality against each model id and returns the first match. If
     * two models shared an id, the later branch could never be reached. For example,
     * `ReliOnPlatinumDeviceModel.id` here yields `device_reli_on_mg_dl`. Unknown ids throw
     * `NoSuchElementException`, so callers must only pass ids of the nine devices listed.
     */
    private fun mgdlDrawable(deviceId: String): Int {
        return when (deviceId) {
            // Resource ids are fully qualified because each device module has its own `R` class.
            // Importing several `R` classes would make their names clash.
            AccuChekGuideDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekguide.R.drawable.device_accu_chek_guide_mgdl
            AccuChekGuideMeDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekguideme.R.drawable.device_accu_chek_guideme_mgdl
            AccuChekAvivaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekaviva.R.drawable.device_aviva_mgdl
            AccuChekPerformaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekperforma.R.drawable.device_accu_chek_peforma_mgdl
            AccuChekInstantDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekinstant.R.drawable.device_accu_chek_instant_mgdl
            ContourNextOneDeviceModel.id -> com.meldalio.logbook.feature.glucometer.ascensiacontour.R.drawable.device_ascensia_contour_next_one_mgdl
            AccuChekMobileDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekmobile.R.drawable.device_accu_chek_mobile_mgdl
            ReliOnPlatinumDeviceModel.id -> com.meldalio.logbook.feature.glucometer.relionplatinum.R.drawable.device_reli_on_mg_dl
            ExactaGlanceDeviceModel.id -> com.meldalio.logbook.feature.glucometer.exactaglance.R.drawable.device_exacta_mg_dl
            else -> throw NoSuchElementException("Could not find element with id $deviceId")
        }
    }

    /**
     * Must list the same devices as `mgdlDrawable`. Otherwise a meter would show an image in one
     * unit and throw in the other.
     */
    private fun mmolDrawable(deviceId: String): Int {
        return when (deviceId) {
            AccuChekGuideDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekguide.R.drawable.device_accu_chek_guide_mmol
            AccuChekGuideMeDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekguideme.R.drawable.device_accu_chek_guideme_mmol
            AccuChekAvivaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekaviva.R.drawable.device_aviva_mmol
            AccuChekPerformaDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekperforma.R.drawable.device_accu_chek_peforma_mmol
            AccuChekInstantDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekinstant.R.drawable.device_accu_chek_instant_mmol
            ContourNextOneDeviceModel.id -> com.meldalio.logbook.feature.glucometer.ascensiacontour.R.drawable.device_ascensia_contour_next_one_mmol
            AccuChekMobileDeviceModel.id -> com.meldalio.logbook.feature.glucometer.accuchekmobile.R.drawable.device_accu_chek_mobile_mmol
            ReliOnPlatinumDeviceModel.id -> com.meldalio.logbook.feature.glucometer.relionplatinum.R.drawable.device_reli_on_mmol
            ExactaGlanceDeviceModel.id -> com.meldalio.logbook.feature.glucometer.exactaglance.R.drawable.device_exacta_mmol
            else -> throw NoSuchElementException("Could not find element with id $deviceId")
        }
    }
}
