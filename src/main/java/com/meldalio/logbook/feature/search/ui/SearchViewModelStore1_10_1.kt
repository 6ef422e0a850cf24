/*
 * Refreshes the search list on the model's default dispatcher after an edit result arrives,
 * waiting first only when the result reports a deleted entry.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.feature.search.domain.SearchUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchViewModelStore1_10_1(
    private val model: SearchViewModel,
    private val resultType: EditEntryResult.Type,
    private val refreshLogEntryList: SearchUseCase.RefreshList,
) {
    suspend operator fun invoke(scope: EffectActionScope<SearchViewModel.Action>) {
        withContext(model.dispatcherProvider.default) {
            // Wait a moment after a deletion before refreshing the list
            if (resultType == EditEntryResult.Type.ENTRY_DELETED) {
                // Any other result type refreshes at once; the one-second delay suspends inside
                // withContext rather than blocking a thread.
                delay(1000L)
            }

            refreshLogEntryList()
        }
    }
}
