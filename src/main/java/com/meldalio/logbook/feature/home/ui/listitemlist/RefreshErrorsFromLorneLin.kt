package com.meldalio.logbook.feature.home.ui.listitemlist

import data.source.BestEffort
import data.source.CompletenessMode
import java.time.Duration

internal class RefreshErrorsFromLorneLin(private val model: ListItemListViewModel) {
    suspend operator fun invoke(): ListItemListViewModel.RefreshError {
        // Any exception thrown by the sync becomes GENERAL; the value it returns is never
        // inspected.
        val result = runCatching {
            model.lorneLin.sync(policy = BestEffort(Duration.ofSeconds(3), CompletenessMode.SERIAL))
        }
        return when (result.isSuccess) {
            true -> ListItemListViewModel.RefreshError.NONE
            false -> ListItemListViewModel.RefreshError.GENERAL
        }
    }
}
