/*
 * Spinner item whose toString gives displayName, while SpinnerDataExtractor submits tag instead.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

data class AccuCheckFormSpinnerData(
    val displayName: String,
    val tag: String,
) {
    override fun toString(): String {
        return displayName
    }
}
