/*
 * Maps a glucose meter device id and a glucose display unit to the id of a drawable that shows
 * that meter with that unit. get does the lookup with two nested when expressions, first on the
 * unit and then on the id. getDeviceImage reuses get with the unit read from the measurement store
 * at call time, so the picture follows the user's current therapy unit. Only two units have
 * images, and any other unit or an id outside the list ends in an exception instead of a fallback
 * image.
 */
package com.meldalio.logbook.dataimport.glucometers.view

import com.meldalio.logbook.R
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.logbook.common.ui.android.HardwareUiResourceProvider
import com.meldalio.logbook.feature.accuchekorder.order.DeviceImageProvider
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HardwareUiResourceProviderImpl @Inject constructor(
    private val bloodGlucoseMeasurementStore: BloodGlucoseMeasurementStore,
) : HardwareUiResourceProvider, DeviceImageProvider {

    /**
     * Reads therapyDisplayUnit on every call instead of caching it, so a change of unit shows up
     * on the next call.
     */
    override fun getDeviceImage(deviceId: String): Int = get(deviceId, bloodGlucoseMeasurementStore.therapyDisplayUnit)

    /**
     * Id matching is exact and case sensitive. Both supported units list the same ten ids, so an
     * id that works for one unit also works for the other.
     */
    override fun get(deviceId: String, forUnit: BloodGlucoseConcentration): Int {
        val drawable = when (forUnit) {
            BloodGlucoseConcentration.MG_DL -> when (deviceId) {
                "AccuChekAviva" -> R.drawable.device_aviva_mgdl
                "AccuChekGuide" -> R.drawable.device_accu_chek_guide_mgdl
                "AccuChekGuideMe" -> R.drawable.device_accu_chek_guideme_mgdl
                "AccuChekInstant" -> R.drawable.device_accu_chek_instant_mgdl
                "AccuChekMobile" -> R.drawable.device_accu_chek_mobile_mgdl
                "AccuChekPerforma" -> R.drawable.device_accu_chek_peforma_mgdl
                "AscensiaContourNextOne" -> R.drawable.device_ascensia_contour_next_one_mgdl
                "ExactaGlance" -> R.drawable.device_exacta_mg_dl
                "GL50evo" -> R.drawable.device_beuer_gl50evo_mgdl
                "ReliOnPlatinum" -> R.drawable.device_reli_on_mg_dl
                else -> throw NoSuchElementException("Could not find element with id $deviceId")
            }
            BloodGlucoseConcentration.MMOL_L -> when (deviceId) {
                "AccuChekAviva" -> R.drawable.device_aviva_mmol
                "AccuChekGuide" -> R.drawable.device_accu_chek_guide_mmol
                "AccuChekGuideMe" -> R.drawable.device_accu_chek_guideme_mmol
                "AccuChekInstant" -> R.drawable.device_accu_chek_instant_mmol
                "AccuChekMobile" -> R.drawable.device_accu_chek_mobile_mmol
                "AccuChekPerforma" -> R.drawable.device_accu_chek_peforma_mmol
                "AscensiaContourNextOne" -> R.drawable.device_ascensia_contour_next_one_mmol
                "ExactaGlance" -> R.drawable.device_exacta_mmol
                "GL50evo" -> R.drawable.device_beuer_gl50evo_mmol
                "ReliOnPlatinum" -> R.drawable.device_reli_on_mmol
                else -> throw NoSuchElementException("Could not find element with id $deviceId")
            }
            // These units reach error(), which throws IllegalStateException, while an unknown id
            // throws NoSuchElementException, so a caller that catches only one of these types will
            // not cover both failures.
            BloodGlucoseConcentration.KG_L, BloodGlucoseConcentration.MOL_L -> error("not supported")
        }
        return drawable
    }
}
