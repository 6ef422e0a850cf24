/*
 * Holds one country's fixed settings for the device ordering form: text resource ids, device mode,
 * country code, glucose unit, view visibility flags and an optional region list.
 */
package com.meldalio.logbook.hardware.ordering.countries

import com.meldalio.logbook.util.StringWithTag

/**
 * The three visibility fields take android.view.View constants, and statesList stays null unless a
 * country supplies regions.
 */
class AccuChekCountryInfo(
    val organizationNameResId: Int,
    val organizationAddressResId: Int,
    val productNameResId: Int,
    val deviceMode: String,
    val countryCode: String,
    val bgUnit: String,
    val isNorthAmerican: Boolean,
    val bgUnitCardVisibility: Int,
    val bgUnitHeaderVisibility: Int,
    val measuresBulletContainerVisibility: Int,
    val activityOrderAccucheckInfoBullet5ResId: Int,
    val statesList: List<StringWithTag>? = null
)
