package com.meldalio.logbook.feature.home.ui.listitemlist

import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import java.time.Duration
import kotlin.coroutines.cancellation.CancellationException

internal class RefreshErrorsFromLorneLin(private val model: ListItemListViewModel) {
    suspend operator fun invoke(): ListItemListViewModel.RefreshError {
        // Any exception thrown by the sync, other than cancellation, becomes GENERAL; the value it
        // returns is never inspected.
        val result = runCatching {
            model.lorneLin.sync(requirement = BestEffort(Duration.ofSeconds(3), SyncScheduling.SERIAL))
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return when (result.isSuccess) {
            true -> ListItemListViewModel.RefreshError.NONE
            false -> ListItemListViewModel.RefreshError.GENERAL
        }
    }
}
