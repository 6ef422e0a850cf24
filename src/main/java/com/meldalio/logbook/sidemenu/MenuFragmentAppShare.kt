package com.meldalio.logbook.sidemenu

import com.meldalio.logbook.common.sharing.appshare.AppShareTrack
import com.meldalio.logbook.common.sharing.openShareBottomSheet
import com.meldalio.logbook.ui.showOfflineDialog
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MenuFragment.shareApp() {
    // The indicator is cleared after both success and failure, so it never stays spinning after a
    // fetch error.
    binding.recommendLoadingIndicator.setLoading(true)
    runCatching { provideAppShareInfo() }
        .onSuccess {
            AppShareTrack.appShared()
            openShareBottomSheet(it)
        }
        .onFailure {
            if (it is CancellationException) throw it
            showOfflineDialog()
        }
    binding.recommendLoadingIndicator.setLoading(false)
}
