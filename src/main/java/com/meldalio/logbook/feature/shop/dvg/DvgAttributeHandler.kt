/*
 * Supplies the DVG shop's web view address, while ShopAttributeHandler carries the user settings
 * and auth token. Dagger builds it through the secondary constructor with no token, and
 * copyWithToken returns a copy that holds a token and leaves the original unchanged. The URL is
 * worked out again on each read, so flipping the feature flag takes effect on the next access.
 */
package com.meldalio.logbook.feature.shop.dvg

import com.meldalio.android.util.tracking.experiments.ExperimentsContainer
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.feature.shop.integration.ShopAttributeHandler

import javax.inject.Inject

data class DvgAttributeHandler(
    private val userSettings: UserSettings,
    private val experimentsContainer: ExperimentsContainer,
    private val authToken: String? = null
) : ShopAttributeHandler(userSettings = userSettings, authToken = authToken) {

    /**
     * Dagger cannot use the primary constructor's default argument, so this constructor sets
     * authToken to null itself.
     */
    @Inject
    constructor(
        userSettings: UserSettings,
        experimentsContainer: ExperimentsContainer,
    ) : this(
        userSettings = userSettings,
        experimentsContainer = experimentsContainer,
        authToken = null
    )

    val shopUrl: String
        get() {
            // The fake purchasing feature switches to the QA shop
            val useQa = userSettings.isFeatureEnabled("F_LOGBOOK_FAKE_PURCHASING")
            // Both bases get the same query suffix, so the flag changes only the host and path
            // part.
            return (if (useQa) URL_QA else URL_PRODUCTION) + "?context=webview&utm_source=app-android"
        }

    /**
     * The data class copy keeps userSettings and experimentsContainer and replaces only authToken.
     */
    override fun copyWithToken(token: String?) = copy(authToken = token)

    companion object {
        private const val URL_PRODUCTION = "https://shop.company.example/dvg"
        private const val URL_QA = "https://eu-qa-shop.company.example/dvg"
    }
}
