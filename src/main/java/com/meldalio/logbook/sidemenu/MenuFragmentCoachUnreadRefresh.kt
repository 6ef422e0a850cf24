package com.meldalio.logbook.sidemenu

import kotlinx.coroutines.CoroutineScope

/**
 * The refresh runs in the caller's coroutine.
 */
internal suspend fun MenuFragment.refreshCoachUnreadOnScope(scope: CoroutineScope) =
    refreshCoachUnreadCount()
