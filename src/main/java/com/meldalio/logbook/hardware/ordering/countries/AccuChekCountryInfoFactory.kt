/*
 * Builds the list of country configurations for the device ordering form, with one entry each for
 * AT, CA, DE, IT and US in that order. Most values are constants. DE is the only entry that reads
 * its glucose unit from the user's therapy preference. CA and US attach region lists from their
 * own factories. A new list is built on every call, so a changed preference shows up the next time
 * it is called.
 */
package com.meldalio.logbook.hardware.ordering.countries

import android.content.Context
import android.view.View

import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserPreferences.BloodGlucoseUnit
import com.meldalio.logbook.R
import com.meldalio.logbook.hardware.ordering.CanadaStatesListFactory
import com.meldalio.logbook.hardware.ordering.USStatesListFactory

class AccuChekCountryInfoFactory {

    companion object {

        /**
         * The Context is used only for the Canada region list, and userPreferences is read only
         * for the DE entry.
         */
        fun getCountryInfos(context: Context, userPreferences: UserPreferences): List<AccuChekCountryInfo> {
            val list = ArrayList<AccuChekCountryInfo>()

            // AT and IT have the same shape: a fixed MGDL unit, the unit card and header hidden,
            // the measures bullets shown, and no region list.
            list.add(
                AccuChekCountryInfo(
                    R.string.deviceOrderingAccuChekFormOrganizationNameAT,
                    R.string.deviceOrderingAccuChekFormOrganizationAddressAT,
                    R.string.deviceOrderingAccuChekFormProductPerforma,
                    "performa",
                    "AT",
                    BloodGlucoseUnit.MGDL.name,
                    false,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    R.string.deviceOrderingAccuChekFormInfoBulletPoint5
                )
            )
            // CA is the only entry that uses MMOL_L, paired with the MMOL variant of bullet 5. It
            // is flagged North American and carries a region list built from the context.
            list.add(
                AccuChekCountryInfo(
                    R.string.deviceOrderingAccuChekFormOrganizationNameCA,
                    R.string.deviceOrderingAccuChekFormOrganizationAddressCA,
                    R.string.deviceOrderingAccuChekFormProductAviva,
                    "aviva",
                    "CA",
                    BloodGlucoseUnit.MMOL_L.name,
                    true,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    R.string.deviceOrderingAccuChekFormInfoBulletPoint5MMOL,
                    CanadaStatesListFactory.getStates(context)
                )
            )
            // DE reverses the usual visibility by showing the unit card and header and hiding the
            // measures bullets. Its unit is the name of the stored preference value, and the cast
            // throws ClassCastException if that value is not a BloodGlucoseUnit.
            list.add(
                AccuChekCountryInfo(
                    R.string.deviceOrderingAccuChekFormOrganizationNameDE,
                    R.string.deviceOrderingAccuChekFormOrganizationAddressDE,
                    R.string.deviceOrderingAccuChekFormProductAviva,
                    "aviva",
                    "DE",
                    (userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT) as BloodGlucoseUnit).name,
                    false,
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    R.string.deviceOrderingAccuChekFormInfoBulletPoint5
                )
            )
            list.add(
                AccuChekCountryInfo(
                    R.string.deviceOrderingAccuChekFormOrganizationNameIT,
                    R.string.deviceOrderingAccuChekFormOrganizationAddressIT,
                    R.string.deviceOrderingAccuChekFormProductAviva,
                    "aviva",
                    "IT",
                    BloodGlucoseUnit.MGDL.name,
                    false,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    R.string.deviceOrderingAccuChekFormInfoBulletPoint5
                )
            )
            // US is North American like CA but keeps MGDL, and its state list is built without a
            // Context.
            list.add(
                AccuChekCountryInfo(
                    R.string.deviceOrderingAccuChekFormOrganizationNameUS,
                    R.string.deviceOrderingAccuChekFormOrganizationAddressUS,
                    R.string.deviceOrderingAccuChekFormProductAviva,
                    "aviva",
                    "US",
                    BloodGlucoseUnit.MGDL.name,
                    true,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    R.string.deviceOrderingAccuChekFormInfoBulletPoint5,
                    USStatesListFactory.getStates()
                )
            )
            // The mutable ArrayList built above is returned as a List.
            return list

        }
    }
}
