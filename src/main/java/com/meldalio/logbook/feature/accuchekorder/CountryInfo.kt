/*
 * Describes a country for device ordering: organization details, a two-letter country code, the
 * preferred glucose unit, a North America flag and an optional list of states.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

data class CountryInfo(
    val organizationName: String,
    val organizationAddress: String,
    val countryCode: CountryCode,
    val preferredGlucoseConcentrationUnit: GlucoseConcentrationUnit,
    val isNorthAmerican: Boolean,
    val states: List<CountryState>? = null,
) {
    enum class CountryCode(val code: String) {
        AUSTRIA("AT"),
        CANADA("CA"),
        GERMANY("DE"),
        ITALY("IT"),
        UNITED_STATES("US"),
    }

    data class CountryState(
        val name: String,
        val abbreviation: String,
    ) {
        companion object {
            val EMPTY = CountryState("-", "")
        }
    }
}
