/*
 * Builds the fixed list of supported countries for the device-ordering form. Each entry pairs a
 * two-letter code with organization name and address string resources, a blood glucose unit, and,
 * for the two North American entries, a list of regions. Every call to getCountryInfos builds a
 * new list. The Germany unit therefore reflects the user's stored THERAPY_BG_UNIT at that moment,
 * and the region lists are resolved again through the Context and USStatesListFactory.
 */
package com.meldalio.logbook.common.countryinfo

import android.content.Context
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import javax.inject.Inject

/**
 * The Context is used only to resolve the Canadian region names.
 */
class AccuChekCountryInfoFactory @Inject constructor(
    private val context: Context,
    private val userPreferences: UserPreferences,
    private val usStatesListFactory: USStatesListFactory
) {

    /**
     * Entries follow alphabetical code order: AT, CA, DE, IT, US. Austria, Italy and the US always
     * use mg/dL and Canada always uses mmol/L; only Germany takes the unit from user preferences.
     * Only CA and US set isNorthAmerican and statesList; the others keep the null default.
     */
    fun getCountryInfos() = listOf(
        AccuChekCountryInfo(
            countryCode = CODE_AUSTRIA,
            bgUnit = UserPreferences.BloodGlucoseUnit.MGDL,
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameAT,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressAT,
            isNorthAmerican = false
        ),
        AccuChekCountryInfo(
            countryCode = CODE_CANADA,
            bgUnit = UserPreferences.BloodGlucoseUnit.MMOL_L,
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameCA,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressCA,
            isNorthAmerican = true,
            statesList = CanadaStatesListFactory.getStates(context)
        ),
        AccuChekCountryInfo(
            countryCode = CODE_GERMANY,
            bgUnit = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT),
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameDE,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressDE,
            isNorthAmerican = false
        ),
        AccuChekCountryInfo(
            countryCode = CODE_ITALY,
            bgUnit = UserPreferences.BloodGlucoseUnit.MGDL,
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameIT,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressIT,
            isNorthAmerican = false
        ),
        AccuChekCountryInfo(
            countryCode = CODE_UNITED_STATES,
            bgUnit = UserPreferences.BloodGlucoseUnit.MGDL,
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameUS,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressUS,
            isNorthAmerican = true,
            statesList = usStatesListFactory.getStates()
        )
    )

    companion object {

        // Uppercase ISO 3166-1 alpha-2 codes, stored in each entry's countryCode.
        const val CODE_AUSTRIA = "AT"
        const val CODE_CANADA = "CA"
        const val CODE_GERMANY = "DE"
        const val CODE_ITALY = "IT"
        const val CODE_UNITED_STATES = "US"

    }
}
