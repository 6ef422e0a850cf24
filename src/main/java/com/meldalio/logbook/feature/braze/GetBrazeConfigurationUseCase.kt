/*
 * Builds a Braze SDK configuration from the selected backend's Braze host and API key plus app
 * notification styling, on each call.
 */
package com.meldalio.logbook.feature.braze

import android.content.Context
import com.braze.configuration.BrazeConfig
import com.meldalio.logbook.common.network.factory.BackendStore

class GetBrazeConfigurationUseCase(
    private val backendStore: BackendStore,
    private val context: Context,
) {

    /**
     * Custom getters, so each invoke reads whichever backend is selected then, not the one present
     * at construction.
     */
    private val brazeApiKey: String
        get() = backendStore.selectedBackend.brazeConfiguration.apiKey

    private val brazeEndpoint: String
        get() = backendStore.selectedBackend.brazeConfiguration.host

    operator fun invoke(
    ): BrazeConfig {

        val config = BrazeConfig.Builder()
        config.setCustomEndpoint(brazeEndpoint)
        config.setApiKey(brazeApiKey)
        config.setTriggerActionMinimumTimeIntervalSeconds(0)
        config.setHandlePushDeepLinksAutomatically(true)
        config.setDefaultNotificationAccentColor(context.getColor(com.meldalio.resources.colors.R.color.mybrand))

        // Braze takes the small icon as a drawable name, so the resource id becomes its entry
        // name.
        val icon: String =
            context.resources.getResourceEntryName(com.meldalio.logbook.feature.braze.R.drawable.ic_recent_tasks)

        config.setSmallNotificationIcon(icon)

        return config.build()
    }
}
