/*
 * Records weekly report authorization events, when shown and when accepted, by passing fixed event
 * names to BaseTrack's track.
 */
package com.meldalio.logbook.feature.report.consent

import com.meldalio.monitoring.track.BaseTrack

object WeeklyReportDialogTrack : BaseTrack() {

	@JvmStatic
	fun authorizationDisplayed() = track("Weekly Report Authorization Request 1: Displayed")
	@JvmStatic
	fun authorizationAccepted() = track("Weekly Report Authorization Request 2: Accepted")
}
