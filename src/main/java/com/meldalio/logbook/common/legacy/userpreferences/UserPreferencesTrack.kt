/*
 * Sends an analytics event when the settings-changed dialog is shown, attaching the changed values
 * as a property.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import com.meldalio.monitoring.track.BaseTrack

object UserPreferencesTrack : BaseTrack() {

    fun settingsChangedDialogDisplayed(changedValues: String) {
        track("Settings changed dialog displayed") {
            put("changedValues", changedValues)
        }
    }
}
