/*
 * Wraps each delete use-case state in an Action.DeleteUseCaseUpdate and passes it to a downstream
 * collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteUseCaseUpdateCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<DeleteLogEntryUseCase.State> {
    override suspend fun emit(value: DeleteLogEntryUseCase.State) {
        // The unchecked cast expects T to be Action or a supertype of it.
        downstream.emit(Action.DeleteUseCaseUpdate(value) as T)
    }
}
