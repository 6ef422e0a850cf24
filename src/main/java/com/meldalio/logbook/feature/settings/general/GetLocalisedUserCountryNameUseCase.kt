/*
 * Turns the stored country code of the signed-in user into a country name in the app's locale. It
 * throws when the code is missing or yields no name.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale

class GetLocalisedUserCountryNameUseCase(
    private val resourceProvider: ResourceProvider,
    private val userProfileStore: UserProfileStore,
) {
    operator fun invoke(): String {
        val country = userProfileStore.country
            ?: error("An authenticated user must have a country stored.")
        // Empty language with the stored country, so only the country part is meaningful for
        // display.
        val locale = Locale("", country)
        val localizedCountry = locale.getDisplayCountry(resourceProvider.locale)
        // Fails loudly instead of returning a blank name to the UI.
        if (localizedCountry.isNullOrEmpty()) {
            error("$country is not a valid country code and cannot be mapped to a displayable string for Locale $locale.")
        }

        return localizedCountry
    }
}
