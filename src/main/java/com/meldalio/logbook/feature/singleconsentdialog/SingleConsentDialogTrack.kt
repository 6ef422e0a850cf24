/*
 * Reports two fixed event names through the inherited track call: one when the weekly report
 * authorization request is shown, one when it is accepted.
 */
package com.meldalio.logbook.feature.singleconsentdialog

import com.meldalio.monitoring.track.BaseTrack

object SingleConsentDialogTrack: BaseTrack() {
    @JvmStatic
    fun authorizationDisplayed() {
        track("Weekly Report Authorization Request 1: Displayed")
    }

    @JvmStatic
    fun authorizationAccepted() {
        track("Weekly Report Authorization Request 2: Accepted")
    }
}
