/*
 * Sends analytics events for the settings screen through BaseTrack's track helper. It covers tab
 * views, the data export tap and the subscription tap.
 */
package com.meldalio.logbook.feature.settings

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import java.util.Locale

object SettingsTrack : BaseTrack() {

    fun displayed(settingsTab: SettingsScreenTab) {
        track(
            event = "Settings screen displayed",
            TrackingBucket.SERVICE_DELIVERY,
        ) {
            // Locale.US keeps the lowercased value the same on every device locale, so Therapy
            // becomes therapy.
            put("tab", settingsTab.name.lowercase(Locale.US))
        }
    }

    fun exportDataButtonTapped() {
        track(
            event = "Data Export Button tapped",
            TrackingBucket.SERVICE_DELIVERY,
        )
    }

    fun subscriptionButtonTapped(){
        // Unlike the other two events, this one passes no tracking bucket.
        track(event = "My Subscription Button Tapped")
    }

    enum class SettingsScreenTab {
        Account,
        Therapy,
        Settings,
    }
}
