package com.meldalio.logbook.sidemenu

import com.meldalio.android.events.UnreadMessageCountChangedEvent

/**
 * The event's contents are ignored; any change triggers a fresh unread-count refresh.
 */
internal suspend fun MenuFragment.onUnreadMessageCountChanged(@Suppress("UNUSED_PARAMETER") event: UnreadMessageCountChangedEvent) =
    refreshCoachUnreadCount()
