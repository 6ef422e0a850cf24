package com.meldalio.logbook.feature.manual

/**
 * Closed set of manual kinds, so a `when` over ManualType needs no else branch.
 */
sealed class ManualType {
    data object Logbook : ManualType()

    data object Cgm : ManualType()

    data object BolusCalculator : ManualType() {
        const val BASE_FILE_NAME = "meldaLio_bolus_calc_v3_Manual"
    }
}
