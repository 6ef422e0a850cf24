/*
 * Flags for showing the monitoring item and its badge, plus an optional unread-message count.
 */
package com.meldalio.logbook.feature.more

data class MoreRemotePatientMonitoringInfo(
    internal val itemVisible: Boolean,
    internal val badgeVisible: Boolean,
    internal val unreadMessagesCount: Int?,
)
