/*
 * Sends two fixed tracking events through BaseTrack's track call, one per logbook interaction.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.monitoring.track.BaseTrack

object Track : BaseTrack() {
    fun trackLogEntryHeaderExpanded() = track("Logbook: Show stats")
    fun trackLogEntryScrolled() = track("LogEntry scrolled")
}
