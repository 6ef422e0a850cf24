/*
 * Serializes the user's profile fields and consent choices into a JSON string, optionally with an
 * auth token. Because authToken is fixed at construction, subclasses implement copyWithToken to
 * yield a handler carrying a different token.
 */
package com.meldalio.logbook.feature.shop.integration

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.usersettings.UserSettings

import org.json.JSONObject

abstract class ShopAttributeHandler(
    private val userSettings: UserSettings,
    private val authToken: String? = null,
) {

    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_COUNTRY = "country"
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_LAST_NAME = "lastName"
        private const val KEY_AUTH_TOKEN = "authToken"
        private const val KEY_CONSENT_IMPROVEMENT = "consentImprovement"
        private const val KEY_CONSENT_MARKETING = "consentMarketing"

        const val URL_PARAMETERS_BASE = "?context=webview&utm_source=app-android"
    }

    /**
     * A new object is built per call, so values follow current userSettings; null names become "",
     * while a null email or country is dropped, since JSONObject.put removes a key whose value is
     * null.
     */
    private fun getJsonObject() = JSONObject().also {
        it.put(KEY_EMAIL, userSettings.emailAddress)
        it.put(KEY_FIRST_NAME, userSettings.firstName ?: "")
        it.put(KEY_LAST_NAME, userSettings.lastName ?: "")
        it.put(KEY_COUNTRY, userSettings.country)
        // Stored as booleans: true only when coveredPurposes contains the constant's name, such as
        // "HELP_IMPROVE_SERVICE".
        it.put(
            KEY_CONSENT_IMPROVEMENT,
            userSettings.coveredPurposes.contains(ConsentPurpose.HELP_IMPROVE_SERVICE.name),
        )
        it.put(
            KEY_CONSENT_MARKETING,
            userSettings.coveredPurposes.contains(ConsentPurpose.MARKETING_NEWSLETTER.name),
        )
    }

    abstract fun copyWithToken(token: String?): ShopAttributeHandler

    /**
     * With a null token the output equals getJsonObject alone, with no authToken key.
     */
    fun getJsonParameters() = when {
        authToken != null -> getJsonObject().put(KEY_AUTH_TOKEN, authToken).toString()
        else -> getJsonObject().toString()
    }
}
