/*
 * Looks up a support phone number for the country stored in the user profile.
 */
package com.meldalio.logbook.common.countryinfo

import com.meldalio.logbook.common.user.userprofile.UserProfileStore

class GetCountrySupportPhoneNumberUseCase(
    private val userProfileStore: UserProfileStore,
) {

    operator fun invoke(): String? {
        // Returns null for any country code without an entry; only Saudi Arabia has one.
        return supportPhoneNumbers[userProfileStore.country]
    }

    companion object {
        private const val PHONE_NUMBER_SAUDI_ARABIA = "\u200e800 0000 000"
    }

    private val supportPhoneNumbers = mapOf(
        CountryCode.SAUDI_ARABIA.code to PHONE_NUMBER_SAUDI_ARABIA,
    )
}
