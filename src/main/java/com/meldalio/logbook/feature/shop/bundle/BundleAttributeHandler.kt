/*
 * Builds the shop bundle web view URLs from feature flags and an experiment value. The plain URL
 * picks a QA or production base on each read. The card URL adds campaign parameters chosen once,
 * when the handler is built. The auth token is handed to the parent handler and is swapped only by
 * copying.
 */
package com.meldalio.logbook.feature.shop.bundle

import com.meldalio.android.util.tracking.experiments.Experiment
import com.meldalio.android.util.tracking.experiments.ExperimentsContainer
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.feature.shop.integration.ShopAttributeHandler
import javax.inject.Inject

/**
 * A data class, so copy() runs the primary constructor again and all property initializers below
 * are re-evaluated for the copy.
 */
data class BundleAttributeHandler(
    private val userSettings: UserSettings,
    private val experimentsContainer: ExperimentsContainer,
    private val authToken: String? = null
) : ShopAttributeHandler(userSettings, authToken) {

    /**
     * Constructor used for injection; it starts with no auth token.
     */
    @Inject
    constructor(
        userSettings: UserSettings,
        experimentsContainer: ExperimentsContainer
    ) : this(userSettings, experimentsContainer, null)

    /**
     * Read once at construction; falls back to 'A' when the container returns null for the
     * experiment.
     */
    private val experimentValue: Char = experimentsContainer.getExperimentValue(Experiment.NamesToTypes.US_BUNDLE_TEASER_CARD) ?: 'A'

    /**
     * A getter, so the fake-purchasing flag is checked again on every read. Both branches end with
     * the same query string, which the card parameters extend.
     */
    val bundleUrl: String
        get() = if (userSettings.isFeatureEnabled("F_LOGBOOK_FAKE_PURCHASING")) {
            URL_SHOP_QA + "?context=webview&utm_source=app-android"
        } else {
            URL_SHOP_PRODUCTION + "?context=webview&utm_source=app-android"
        }

    /**
     * The promo flag wins over the experiment. Only 'D' selects test D; 'A', the fallback and any
     * other value select test A. It must stay below experimentValue, since initializers run in
     * declaration order.
     */
    private val urlParametersCard =
        if (userSettings.isFeatureEnabled("F_LOGBOOK_BUNDLE_PROMO_APRIL_FOOLS_2019")) {
            URL_PARAMETERS_APRIL_FOOLS_PROMO_2019
        }
        else if (experimentValue == 'D') {
            URL_PARAMETERS_TEST_D
        } else {
            URL_PARAMETERS_TEST_A
        }

    /**
     * Example: fake purchasing off and experiment 'D' with the promo flag off gives the production
     * base, then the shared query, then the test-D card parameters.
     */
    val bundleUrlCard: String
        get() = bundleUrl + urlParametersCard

    /**
     * Keeps the settings and experiments container but sets a new token; the flags and the
     * experiment are read again for the copy.
     */
    override fun copyWithToken(token: String?): BundleAttributeHandler = copy(authToken = token)

    companion object {
        private const val URL_SHOP_QA = "https://eu-qa-shop.vendor.example"
        private const val URL_SHOP_PRODUCTION = "https://shop.vendor.example"

        private const val URL_PARAMETERS_APRIL_FOOLS_PROMO_2019 = "&utm_medium=card&utm_campaign=aprilfools2019"
        private const val URL_PARAMETERS_TEST_A = "&utm_medium=card&utm_campaign=test-A-strips"
        private const val URL_PARAMETERS_TEST_D = "&utm_medium=card&utm_campaign=test-D-coach"

    }
}
