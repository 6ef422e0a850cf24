/*
 * Maps the currently selected backend to a Braze endpoint and API key. The configuration is
 * rebuilt on every read of brazeConfiguration. A backend switch in BackendStore therefore shows up
 * at the next read without recreating this singleton.
 */
package com.meldalio.logbook.common.braze.android

import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendStore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultBrazeConfigurationProvider @Inject constructor(
    private val backendStore: BackendStore,
) : BrazeConfigurationProvider {

    companion object {
        const val BRAZE_API_KEY_PROD_US = "YOUR_BRAZE_API_KEY_PROD_US"
        const val BRAZE_ENDPOINT_US = "sdk-02.iad.appboy.com"

        const val BRAZE_API_KEY_PROD_EU = "YOUR_BRAZE_API_KEY_PROD_EU"
        const val BRAZE_ENDPOINT_EU = "sdk.fra-01.braze.eu"

        const val BRAZE_API_KEY_PROD_EU_STUDY = "YOUR_BRAZE_API_KEY_PROD_EU_STUDY"

        const val BRAZE_API_KEY_QA = "YOUR_BRAZE_API_KEY_QA"

        const val BRAZE_API_KEY_DEV = "YOUR_BRAZE_API_KEY_DEV"

        const val BRAZE_API_KEY_DEMO = "YOUR_BRAZE_API_KEY_DEMO"
    }

    override val brazeConfiguration: BrazeConfiguration
        get() {
            // This when has no else branch, so every Backend value must be listed for it to
            // compile. Only US_PRODUCTION uses BRAZE_ENDPOINT_US; every other backend gets
            // BRAZE_ENDPOINT_EU, each paired with its own key.
            return when (backendStore.selectedBackend) {
                Backend.US_PRODUCTION -> BrazeConfiguration(
                    BRAZE_ENDPOINT_US,
                    BRAZE_API_KEY_PROD_US,
                )
                Backend.EU_PRODUCTION -> BrazeConfiguration(
                    BRAZE_ENDPOINT_EU,
                    BRAZE_API_KEY_PROD_EU,
                )
                // The study backend shares the EU endpoint with EU production but has a separate
                // key.
                Backend.EU_STUDY_PRODUCTION -> BrazeConfiguration(
                    BRAZE_ENDPOINT_EU,
                    BRAZE_API_KEY_PROD_EU_STUDY,
                )
                Backend.EU_QA -> BrazeConfiguration(
                    BRAZE_ENDPOINT_EU,
                    BRAZE_API_KEY_QA,
                )
                // US_DEV and US_TEST resolve to the same configuration, so both report under the
                // dev key.
                Backend.US_DEV,
                Backend.US_TEST -> BrazeConfiguration(
                    BRAZE_ENDPOINT_EU,
                    BRAZE_API_KEY_DEV,
                )
                Backend.US_DEMO -> BrazeConfiguration(
                    BRAZE_ENDPOINT_EU,
                    BRAZE_API_KEY_DEMO,
                )
            }
        }
}
