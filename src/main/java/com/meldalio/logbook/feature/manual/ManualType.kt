package com.meldalio.logbook.feature.manual

/**
 * Closed set of manual kinds, so a `when` over ManualType needs no else branch. [baseFileName] is
 * the manual's asset name without language, version and extension (the names the logbook, CGM and
 * bolus calculator manual coordinators open).
 */
sealed class ManualType(val baseFileName: String) {
    data object Logbook : ManualType("logbook_manual")

    data object Cgm : ManualType("meldaLio_Glucose_Insights")

    data object BolusCalculator : ManualType("meldaLio_bolus_calc_v3_Manual") {
        const val BASE_FILE_NAME = "meldaLio_bolus_calc_v3_Manual"
    }
}
