package com.meldalio.logbook.feature.manual

/**
 * Make the [ManualsView] easily accessible for tests by assigning each of the manual buttons
 * with a testTag.
 */
object ManualsViewTestTag {
    /**
     * Each value must stay distinct so tests can locate every manual button separately.
     */
    const val LOGBOOK = "test-tag-meldalio-manuals-logbook"
    const val CGM = "test-tag-meldalio-manuals-cgm"
    const val BOLUS_CALCULATOR = "test-tag-meldalio-manuals-bolus-calculator"
}
