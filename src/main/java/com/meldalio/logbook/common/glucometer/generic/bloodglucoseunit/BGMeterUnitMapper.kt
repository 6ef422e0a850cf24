/*
 * Infers which glucose unit a meter uses from the leading digits of its serial number.
 * getGlucoseConcentrationUnit scans the keys of a fixed prefix-to-unit table and returns the unit
 * for the first key that the serial starts with. It returns null when the serial is null or no key
 * matches. The table lives in a private companion object, so all mapper instances share one copy.
 */
package com.meldalio.logbook.common.glucometer.generic.bloodglucoseunit

import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class BGMeterUnitMapper {

    /**
     * Example: serial "9221234" matches key "922" and yields MMOL_L. A serial starting with "1251"
     * yields MG_DL. Null, empty or unlisted serials such as "1234" give null.
     */
    fun getGlucoseConcentrationUnit(bloodGlucoseMeterDevice: BloodGlucoseMeterDevice): GlucoseConcentrationUnit? {
        // The serial number starts with the model key of the meter.
        val modelKey = unitModelMap.keys.find { modelKey ->
            bloodGlucoseMeterDevice.serialNumber
                ?.startsWith(modelKey) == true
        }
        // The lookup cannot miss, because the key was taken from this same map.
        return modelKey?.let { unitModelMap[it] }
    }

    private companion object {
        /**
         * mapOf keeps declaration order, and find follows that order. No key here is a prefix of
         * another, so any serial matches at most one entry and the order does not affect the
         * result. Keys are compared as text. If a new key were a prefix of an existing one,
         * whichever of the two is listed first would win for serials that match both.
         */
        val unitModelMap = mapOf(
            "921" to GlucoseConcentrationUnit.MG_DL,
            "922" to GlucoseConcentrationUnit.MMOL_L,
            "923" to GlucoseConcentrationUnit.MG_DL,
            "925" to GlucoseConcentrationUnit.MG_DL,
            "926" to GlucoseConcentrationUnit.MG_DL,
            "929" to GlucoseConcentrationUnit.MMOL_L,
            "930" to GlucoseConcentrationUnit.MMOL_L,
            "932" to GlucoseConcentrationUnit.MMOL_L,
            "897" to GlucoseConcentrationUnit.MG_DL,
            "898" to GlucoseConcentrationUnit.MMOL_L,
            "901" to GlucoseConcentrationUnit.MG_DL,
            "902" to GlucoseConcentrationUnit.MMOL_L,
            "903" to GlucoseConcentrationUnit.MG_DL,
            "904" to GlucoseConcentrationUnit.MMOL_L,
            "905" to GlucoseConcentrationUnit.MG_DL,
            "958" to GlucoseConcentrationUnit.MG_DL,
            "959" to GlucoseConcentrationUnit.MMOL_L,
            "960" to GlucoseConcentrationUnit.MG_DL,
            "961" to GlucoseConcentrationUnit.MMOL_L,
            "963" to GlucoseConcentrationUnit.MG_DL,
            "964" to GlucoseConcentrationUnit.MMOL_L,
            "965" to GlucoseConcentrationUnit.MMOL_L,
            "972" to GlucoseConcentrationUnit.MG_DL,
            "973" to GlucoseConcentrationUnit.MMOL_L,
            "975" to GlucoseConcentrationUnit.MG_DL,
            "976" to GlucoseConcentrationUnit.MMOL_L,
            "977" to GlucoseConcentrationUnit.MMOL_L,
            "978" to GlucoseConcentrationUnit.MMOL_L,
            "979" to GlucoseConcentrationUnit.MG_DL,
            "980" to GlucoseConcentrationUnit.MMOL_L,
            "966" to GlucoseConcentrationUnit.MG_DL,
            "967" to GlucoseConcentrationUnit.MMOL_L,
            "968" to GlucoseConcentrationUnit.MG_DL,
            "969" to GlucoseConcentrationUnit.MMOL_L,
            "970" to GlucoseConcentrationUnit.MMOL_L,
            "971" to GlucoseConcentrationUnit.MMOL_L,
            "982" to GlucoseConcentrationUnit.MG_DL,
            "981" to GlucoseConcentrationUnit.MG_DL,
            "983" to GlucoseConcentrationUnit.MG_DL,
            "984" to GlucoseConcentrationUnit.MG_DL,
            "483" to GlucoseConcentrationUnit.MG_DL,
            "484" to GlucoseConcentrationUnit.MMOL_L,
            "497" to GlucoseConcentrationUnit.MMOL_L,
            "498" to GlucoseConcentrationUnit.MG_DL,
            "499" to GlucoseConcentrationUnit.MMOL_L,
            "500" to GlucoseConcentrationUnit.MMOL_L,
            "502" to GlucoseConcentrationUnit.MG_DL,
            "685" to GlucoseConcentrationUnit.MG_DL,
            "479" to GlucoseConcentrationUnit.MMOL_L,
            "501" to GlucoseConcentrationUnit.MMOL_L,
            "503" to GlucoseConcentrationUnit.MG_DL,
            "765" to GlucoseConcentrationUnit.MG_DL,
            "1251" to GlucoseConcentrationUnit.MG_DL,
        )
    }
}
