/*
 * Holds one country's AccuChek order-form setup: organization string resources, country code,
 * glucose unit, North American flag and optional subdivisions.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

data class AccuChekCountryInfo(
    val organizationNameResId: Int,
    val organizationAddressResId: Int,
    val countryCode: CountryCode,
    val bgUnit: UserPreferences.BloodGlucoseUnit,
    val isNorthAmerican: Boolean,
    val statesList: List<State>? = null,
)
