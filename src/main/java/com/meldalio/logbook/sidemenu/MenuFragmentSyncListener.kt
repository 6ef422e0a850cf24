package com.meldalio.logbook.sidemenu

import com.meldalio.logbook.common.sync.SyncInfo
import kotlinx.coroutines.CoroutineScope

internal suspend fun MenuFragment.updateViewsForSync(syncInfo: SyncInfo, scope: CoroutineScope) {
    // The full sync info is passed through to updateViews.
    updateViews(syncInfo)
}
