/*
 * Builds, once per instance, a fixed table of five country entries for the Accu-Chek order form,
 * and returns the entry that matches the logged-in user's country. At construction it resolves
 * every localized string through the resource provider and reads the glucose store once. Only the
 * profile store is kept for later calls. The state lists are built first and then passed into the
 * country entries. Each call to invoke reads the user's current country and looks it up in the
 * prebuilt table, so repeated calls for the same country return the same CountryInfo instance.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

/**
 * The glucose store and resource provider are plain constructor parameters, not properties, so
 * they are only used by the field initializers below. The strings and units are fixed when the
 * instance is created and do not follow later changes to language or settings.
 */
class GetUserCountryInfoUseCase(
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    resourceProvider: ResourceProvider,
    private val userProfileStore: UserProfileStore
) {

    /**
     * Holds 51 entries, the 50 states plus the District of Columbia. They are ordered
     * alphabetically by English name, with DC placed between Delaware and Florida. Each entry
     * pairs a localized display name with its two-letter postal abbreviation. This list must be
     * declared above countryInfoList, because Kotlin runs property initializers in declaration
     * order, and a list declared later would not yet be set when the table is built.
     */
    private val statesUsa: List<CountryInfo.CountryState> = listOf(
        CountryInfo.CountryState(resourceProvider.getString(R.string.alabama), "AL"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.alaska), "AK"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.arizona), "AZ"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.arkansas), "AR"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.california), "CA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.colorado), "CO"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.connecticut), "CT"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.delaware), "DE"),
        CountryInfo.CountryState(
            resourceProvider.getString(R.string.district_of_columbia),
            "DC"
        ),
        CountryInfo.CountryState(resourceProvider.getString(R.string.florida), "FL"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.georgia), "GA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.hawaii), "HI"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.idaho), "ID"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.illinois), "IL"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.indiana), "IN"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.iowa), "IA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.kansas), "KS"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.kentucky), "KY"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.louisiana), "LA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.maine), "ME"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.maryland), "MD"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.massachusetts), "MA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.michigan), "MI"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.minnesota), "MN"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.mississippi), "MS"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.missouri), "MO"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.montana), "MT"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.nebraska), "NE"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.nevada), "NV"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.new_hampshire), "NH"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.new_jersey), "NJ"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.new_mexico), "NM"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.new_york), "NY"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.north_carolina), "NC"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.north_dakota), "ND"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.ohio), "OH"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.oklahoma), "OK"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.oregon), "OR"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.pennsylvania), "PA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.rhode_island), "RI"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.south_carolina), "SC"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.south_dakota), "SD"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.tennessee), "TN"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.texas), "TX"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.utah), "UT"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.vermont), "VT"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.virginia), "VA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.washington), "WA"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.west_virginia), "WV"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.wisconsin), "WI"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.wyoming), "WY")
    )

    /**
     * Holds 13 entries pairing localized province and territory names with their two-letter postal
     * codes. The order here is not strictly alphabetical, since Nova Scotia comes before Northwest
     * Territories. Like the US list, it has to be initialized before countryInfoList reads it.
     */
    private val statesCanada: List<CountryInfo.CountryState> = listOf(
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCAAlberta), "AB"),
        CountryInfo.CountryState(
            resourceProvider.getString(R.string.stateCABritishColumbia),
            "BC"
        ),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCAManitoba), "MB"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCANewBrunswic), "NB"),
        CountryInfo.CountryState(
            resourceProvider.getString(R.string.stateCANewfoundlandAndLabrador),
            "NL"
        ),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCANovaScotia), "NS"),
        CountryInfo.CountryState(
            resourceProvider.getString(R.string.stateCANorthwestTerritories),
            "NT"
        ),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCANunavut), "NU"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCAOntario), "ON"),
        CountryInfo.CountryState(
            resourceProvider.getString(R.string.stateCAPrinceEdwardIsland),
            "PE"
        ),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCAQuebec), "QC"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCASaskatchewan), "SK"),
        CountryInfo.CountryState(resourceProvider.getString(R.string.stateCAYukon), "YT")
    )

    /**
     * The fifth argument is true only for Canada and the United States, which are also the only
     * entries given a state list. Austria, Germany and Italy pass no sixth argument and so rely on
     * CountryInfo's default for it. Germany is the only entry whose unit is not a constant: it
     * takes therapyDisplayUnit as it stood at construction time.
     */
    private val countryInfoList: List<CountryInfo> = listOf(
        CountryInfo(
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationNameAT),
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationAddressAT),
            CountryInfo.CountryCode.AUSTRIA,
            GlucoseConcentrationUnit.MG_DL,
            false
        ),
        CountryInfo(
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationNameCA),
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationAddressCA),
            CountryInfo.CountryCode.CANADA,
            GlucoseConcentrationUnit.MMOL_L,
            true,
            statesCanada
        ),
        CountryInfo(
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationNameDE),
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationAddressDE),
            CountryInfo.CountryCode.GERMANY,
            glucoseConcentrationMeasurementStore.therapyDisplayUnit,
            false
        ),
        CountryInfo(
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationNameIT),
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationAddressIT),
            CountryInfo.CountryCode.ITALY,
            GlucoseConcentrationUnit.MG_DL,
            false
        ),
        CountryInfo(
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationNameUS),
            resourceProvider.getString(R.string.deviceOrderingAccuChekFormOrganizationAddressUS),
            CountryInfo.CountryCode.UNITED_STATES,
            GlucoseConcentrationUnit.MG_DL,
            true,
            statesUsa
        )
    )

    /**
     * Takes no input and returns the prebuilt entry for the user's country, so callers get a
     * shared object rather than a fresh one.
     */
    operator fun invoke(): CountryInfo {
        // Throws IllegalStateException when the profile has no country. For this reason the use
        // case may only be invoked after login.
        val userCountryCode = userProfileStore.country ?: error("need to be logged in here")
        // Compares the stored country with each entry's countryCode.code by equality, in list
        // order. If the user's country is not one of the five listed, first throws
        // NoSuchElementException. For example, a profile country equal to the UNITED_STATES code
        // returns the last entry, which has MG_DL, true and the 51-state list.
        return countryInfoList.first { it.countryCode.code == userCountryCode }
    }
}
