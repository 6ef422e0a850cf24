/*
 * Runs only for contexts that support right-to-left layout, and then checks two locales in order:
 * first the JVM default locale, then the context's configuration locale. Each one is handed to
 * LocaleEnforcer only when it is right-to-left and the user's country is not in the RTL-ready
 * list.
 */
package com.meldalio.logbook.common.forceltr

import android.content.Context
import com.meldalio.locale.isRightToLeft
import com.meldalio.locale.supportsRtl
import com.meldalio.logbook.common.countryinfo.CountryCode
import com.meldalio.logbook.common.extension.android.currentLocale
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import java.util.Locale
import javax.inject.Inject

class ForceLtrEnglishIfNeeded @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val localeEnforcer: LocaleEnforcer
) {

    private val rightToLeftReadyCountriesList: List<String> = listOf(
        CountryCode.SAUDI_ARABIA.code, // Saudi Arabia
    )

    operator fun invoke(context: Context) {
        if (context.supportsRtl) {
            enforceDefaultLocaleIfNeeded()
            enforceContextLocaleIfNeeded(context)
        }
    }


    private fun enforceContextLocaleIfNeeded(context: Context) {
        val applicationConfig = context.resources.configuration
        val isRtlLocale = applicationConfig.currentLocale.isRightToLeft


        // Skips contexts that the enforcer reports as already enforced, so repeated calls on the
        // same context do not enforce it again.
        if (isRtlLocale && !isRightToLeftSupportedForUserCountry() && !localeEnforcer.isContextLocaleAlreadyEnforced(context)) {
            localeEnforcer.enforceContextLocale(context)
        }
    }

    private fun enforceDefaultLocaleIfNeeded() {
        val systemConfig = Locale.getDefault()
        val isSystemRtlLocale = systemConfig.isRightToLeft

        if (isSystemRtlLocale && !isRightToLeftSupportedForUserCountry()) {
            localeEnforcer.enforceLocale()
        }
    }

    private fun isRightToLeftSupportedForUserCountry(): Boolean {
        // A profile with no email address counts as supported, so nothing is enforced. With an
        // email, the SAUDI_ARABIA code returns true and any other country returns false.
        return if (userProfileStore.emailAddress == null) true
        else rightToLeftReadyCountriesList.contains(userProfileStore.country)
    }
}
