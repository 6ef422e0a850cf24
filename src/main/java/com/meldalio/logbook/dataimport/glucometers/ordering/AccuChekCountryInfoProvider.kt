/*
 * Builds a fixed table of five supported countries and returns the entry that matches the user's
 * configured country. The injected ResourceProvider resolves every state and province name once,
 * while the object is constructed. UserPreferences is also read once, to fill in Germany's glucose
 * unit, and neither is kept afterwards. Only userSettings is stored, and getUserCountryInfo reads
 * its country on every call. A country change is therefore picked up, while the names and the
 * German unit stay as they were at construction.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences.BloodGlucoseUnit
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

/**
 * Only userSettings becomes a property; userPreferences and resourceProvider are plain constructor
 * parameters, usable only inside the property initializers below.
 */
class AccuChekCountryInfoProvider @Inject constructor(
    private val userSettings: UserSettings,
    userPreferences: UserPreferences,
    resourceProvider: ResourceProvider,
) {

    /**
     * United States subdivisions in alphabetical order by English name: 51 entries, the 50 states
     * plus the District of Columbia, each pairing a localized display name with its two-letter
     * code. This list and statesCanada are declared before countryInfoList because property
     * initializers run top to bottom and that list refers to both.
     */
    private val statesUsa = listOf(
        State(resourceProvider.getString(R.string.alabama), "AL"),
        State(resourceProvider.getString(R.string.alaska), "AK"),
        State(resourceProvider.getString(R.string.arizona), "AZ"),
        State(resourceProvider.getString(R.string.arkansas), "AR"),
        State(resourceProvider.getString(R.string.california), "CA"),
        State(resourceProvider.getString(R.string.colorado), "CO"),
        State(resourceProvider.getString(R.string.connecticut), "CT"),
        State(resourceProvider.getString(R.string.delaware), "DE"),
        State(resourceProvider.getString(R.string.district_of_columbia), "DC"),
        State(resourceProvider.getString(R.string.florida), "FL"),
        State(resourceProvider.getString(R.string.georgia), "GA"),
        State(resourceProvider.getString(R.string.hawaii), "HI"),
        State(resourceProvider.getString(R.string.idaho), "ID"),
        State(resourceProvider.getString(R.string.illinois), "IL"),
        State(resourceProvider.getString(R.string.indiana), "IN"),
        State(resourceProvider.getString(R.string.iowa), "IA"),
        State(resourceProvider.getString(R.string.kansas), "KS"),
        State(resourceProvider.getString(R.string.kentucky), "KY"),
        State(resourceProvider.getString(R.string.louisiana), "LA"),
        State(resourceProvider.getString(R.string.maine), "ME"),
        State(resourceProvider.getString(R.string.maryland), "MD"),
        State(resourceProvider.getString(R.string.massachusetts), "MA"),
        State(resourceProvider.getString(R.string.michigan), "MI"),
        State(resourceProvider.getString(R.string.minnesota), "MN"),
        State(resourceProvider.getString(R.string.mississippi), "MS"),
        State(resourceProvider.getString(R.string.missouri), "MO"),
        State(resourceProvider.getString(R.string.montana), "MT"),
        State(resourceProvider.getString(R.string.nebraska), "NE"),
        State(resourceProvider.getString(R.string.nevada), "NV"),
        State(resourceProvider.getString(R.string.new_hampshire), "NH"),
        State(resourceProvider.getString(R.string.new_jersey), "NJ"),
        State(resourceProvider.getString(R.string.new_mexico), "NM"),
        State(resourceProvider.getString(R.string.new_york), "NY"),
        State(resourceProvider.getString(R.string.north_carolina), "NC"),
        State(resourceProvider.getString(R.string.north_dakota), "ND"),
        State(resourceProvider.getString(R.string.ohio), "OH"),
        State(resourceProvider.getString(R.string.oklahoma), "OK"),
        State(resourceProvider.getString(R.string.oregon), "OR"),
        State(resourceProvider.getString(R.string.pennsylvania), "PA"),
        State(resourceProvider.getString(R.string.rhode_island), "RI"),
        State(resourceProvider.getString(R.string.south_carolina), "SC"),
        State(resourceProvider.getString(R.string.south_dakota), "SD"),
        State(resourceProvider.getString(R.string.tennessee), "TN"),
        State(resourceProvider.getString(R.string.texas), "TX"),
        State(resourceProvider.getString(R.string.utah), "UT"),
        State(resourceProvider.getString(R.string.vermont), "VT"),
        State(resourceProvider.getString(R.string.virginia), "VA"),
        State(resourceProvider.getString(R.string.washington), "WA"),
        State(resourceProvider.getString(R.string.west_virginia), "WV"),
        State(resourceProvider.getString(R.string.wisconsin), "WI"),
        State(resourceProvider.getString(R.string.wyoming), "WY"),
    )

    /**
     * Canadian provinces and territories, 13 entries, each a localized name with its two-letter
     * code; referenced only by the Canada entry of countryInfoList.
     */
    private val statesCanada = listOf(
        State(resourceProvider.getString(R.string.stateCAAlberta), "AB"),
        State(resourceProvider.getString(R.string.stateCABritishColumbia), "BC"),
        State(resourceProvider.getString(R.string.stateCAManitoba), "MB"),
        State(resourceProvider.getString(R.string.stateCANewBrunswic), "NB"),
        State(resourceProvider.getString(R.string.stateCANewfoundlandAndLabrador), "NL"),
        State(resourceProvider.getString(R.string.stateCANovaScotia), "NS"),
        State(resourceProvider.getString(R.string.stateCANorthwestTerritories), "NT"),
        State(resourceProvider.getString(R.string.stateCANunavut), "NU"),
        State(resourceProvider.getString(R.string.stateCAOntario), "ON"),
        State(resourceProvider.getString(R.string.stateCAPrinceEdwardIsland), "PE"),
        State(resourceProvider.getString(R.string.stateCAQuebec), "QC"),
        State(resourceProvider.getString(R.string.stateCASaskatchewan), "SK"),
        State(resourceProvider.getString(R.string.stateCAYukon), "YT"),
    )

    /**
     * One entry per supported country: Austria, Canada, Germany, Italy and the United States. Only
     * Canada and the United States are flagged North American and carry a subdivision list; the
     * others leave statesList null, Germany by relying on the default. Units are fixed per country
     * (mmol/L for Canada, mg/dL for Austria, Italy and the United States), except Germany, which
     * takes whatever THERAPY_BG_UNIT held when this provider was built, so a later change to that
     * preference is not reflected until a new provider is created.
     */
    private val countryInfoList = listOf(
        AccuChekCountryInfo(
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameAT,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressAT,
            countryCode = CountryCode.AUSTRIA,
            bgUnit = BloodGlucoseUnit.MGDL,
            isNorthAmerican = false,
            statesList = null,
        ),
        AccuChekCountryInfo(
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameCA,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressCA,
            countryCode = CountryCode.CANADA,
            bgUnit = BloodGlucoseUnit.MMOL_L,
            isNorthAmerican = true,
            statesList = statesCanada,
        ),
        AccuChekCountryInfo(
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameDE,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressDE,
            countryCode = CountryCode.GERMANY,
            bgUnit = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT),
            isNorthAmerican = false,
        ),
        AccuChekCountryInfo(
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameIT,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressIT,
            countryCode = CountryCode.ITALY,
            bgUnit = BloodGlucoseUnit.MGDL,
            isNorthAmerican = false,
            statesList = null,
        ),
        AccuChekCountryInfo(
            organizationNameResId = R.string.deviceOrderingAccuChekFormOrganizationNameUS,
            organizationAddressResId = R.string.deviceOrderingAccuChekFormOrganizationAddressUS,
            countryCode = CountryCode.UNITED_STATES,
            bgUnit = BloodGlucoseUnit.MGDL,
            isNorthAmerican = true,
            statesList = statesUsa,
        ),
    )

    /**
     * Scans countryInfoList in order and returns the first entry whose countryCode.code equals
     * userSettings.country. If no entry matches, for example when the user's country is none of
     * the five listed, first throws NoSuchElementException. Since the list is built once, repeated
     * calls for the same country return the same AccuChekCountryInfo instance.
     */
    fun getUserCountryInfo() = countryInfoList.first {
        // The match uses ==, so equals between countryCode.code and the country setting, which is
        // read afresh on each call.
        it.countryCode.code == userSettings.country
    }
}
