/*
 * Immutable settings for one country on the device-ordering form; statesList stays null unless the
 * country has selectable regions.
 */
package com.meldalio.logbook.common.countryinfo

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

data class AccuChekCountryInfo(
    val organizationNameResId: Int,
    val organizationAddressResId: Int,
    val countryCode: String,
    val bgUnit: UserPreferences.BloodGlucoseUnit,
    val isNorthAmerican: Boolean,
    val statesList: List<StringWithTag>? = null
)
