/*
 * Switches the process default locale and a context's resources to English when the current locale
 * is right-to-left but the signed-in user's profile country is not in the RTL-ready list.
 * Signed-out users are never switched. invoke runs only when the context supports RTL, and it
 * checks the default locale before the context locale. Both checks share the same country test,
 * and all changes go through LocaleEnforcer, which mutates global and per-context state.
 */
package com.meldalio.logbook.common.forceltr

import android.content.Context
import com.meldalio.locale.currentLocale
import com.meldalio.locale.isRightToLeft
import com.meldalio.locale.supportsRtl
import com.meldalio.logbook.common.countryinfo.CountryCode
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import java.util.Locale

class ForceLtrEnglishIfNeededUseCase(
    private val userProfileStore: UserProfileStore,
    private val userSessionProvider: UserSessionProvider,
    private val localeEnforcer: LocaleEnforcer,
) {

    /**
     * Computed once per instance from the companion list, so adding a country there is all that is
     * needed. The membership test at each call is a linear scan.
     */
    private val rightToLeftReadyCountryCodesList = rightToLeftReadyCountriesList.map { it.code }

    private fun enforceContextLocaleIfNeeded(context: Context) {
        val currentContextLocale = context.resources.configuration.currentLocale
        // Returns early if any of three holds: the locale is already LTR, the user's country keeps
        // RTL, or the context is already English. The last check matters because
        // SupportedLocaleResourceProvider calls invoke on every resource access, and without it
        // updateConfiguration would run each time.
        if (!currentContextLocale.isRightToLeft ||
            isRightToLeftSupportedForUserCountry() ||
            localeEnforcer.isContextLocaleAlreadyEnforced(context)
        ) {
            return
        }

        // If the locale is not supported, enforce the default ltr locale.
        localeEnforcer.enforceContextLocale(context)
    }

    private fun enforceDefaultLocaleIfNeeded() {
        val currentDefaultLocale = Locale.getDefault()
        // There is no already-enforced check here. Once the default is English it is no longer
        // RTL, so later calls return at this condition.
        if (!currentDefaultLocale.isRightToLeft || isRightToLeftSupportedForUserCountry()) {
            return
        }

        // If the locale is not supported, enforce the default ltr locale.
        localeEnforcer.enforceLocale()
    }

    private fun isRightToLeftSupportedForUserCountry(): Boolean {
        // For example, a signed-in user whose profile country is in the list gets true, so nothing
        // changes. A signed-in user from any other country gets false, which lets an RTL locale be
        // replaced.
        return if (userSessionProvider.isAuthenticated) {
            userProfileStore.country in rightToLeftReadyCountryCodesList
        } else {
            // If the user is not authenticated, return true to avoid forcing them to use English.
            true
        }
    }

    /**
     * For example, on an RTL-capable device with an RTL locale and a signed-in user from an
     * unlisted country, both the default locale and the context resources become English. If the
     * context does not support RTL, nothing is touched at all.
     */
    operator fun invoke(context: Context) {
        if (context.supportsRtl) {
            // Check the default locale first.
            enforceDefaultLocaleIfNeeded()

            // In any case, check the context locale.
            enforceContextLocaleIfNeeded(context)
        }
    }

    companion object {
        /**
         * Countries whose users may keep an RTL locale. Only the codes from this list are used,
         * through rightToLeftReadyCountryCodesList.
         */
        internal val rightToLeftReadyCountriesList = buildList {
            add(CountryCode.SAUDI_ARABIA)
            add(CountryCode.ALGERIA)
            add(CountryCode.ANGOLA)
            add(CountryCode.BAHRAIN)
            add(CountryCode.BOTSWANA)
            add(CountryCode.BULGARIA)
            add(CountryCode.BURKINA_FASO)
            add(CountryCode.CANADA)
            add(CountryCode.CHILE)
            add(CountryCode.COLOMBIA)
            add(CountryCode.CONGO_REPUBLIC)
            add(CountryCode.ECUADOR)
            add(CountryCode.EGYPT)
            add(CountryCode.ESWATINI)
            add(CountryCode.GAMBIA)
            add(CountryCode.GHANA)
            add(CountryCode.GREECE)
            add(CountryCode.GRENADA)
            add(CountryCode.HONG_KONG)
            add(CountryCode.INDIA)
            add(CountryCode.ISRAEL)
            add(CountryCode.JAPAN)
            add(CountryCode.JORDAN)
            add(CountryCode.KENYA)
            add(CountryCode.KUWAIT)
            add(CountryCode.LEBANON)
            add(CountryCode.MADAGASCAR)
            add(CountryCode.MALAYSIA)
            add(CountryCode.MALTA)
            add(CountryCode.MAURITANIA)
            add(CountryCode.MEXICO)
            add(CountryCode.MONTSERRAT)
            add(CountryCode.MOZAMBIQUE)
            add(CountryCode.NAMIBIA)
            add(CountryCode.NEW_ZELAND)
            add(CountryCode.NIGER)
            add(CountryCode.NIGERIA)
            add(CountryCode.OMAN)
            add(CountryCode.PAKISTAN)
            add(CountryCode.PANAMA)
            add(CountryCode.PERU)
            add(CountryCode.PHILIPPINES)
            add(CountryCode.QATAR)
            add(CountryCode.SAINT_KITTS_AND_NEVIS)
            add(CountryCode.SENEGAL)
            add(CountryCode.SIERRA_LEONE)
            add(CountryCode.SINGAPORE)
            add(CountryCode.SRI_LANKA)
            add(CountryCode.TUNISIA)
            add(CountryCode.TURKEY)
            add(CountryCode.UNITED_STATES)
            add(CountryCode.ZIMBABWE)
            add(CountryCode.IRAQ)
            add(CountryCode.LIBYA)
        }
    }
}
