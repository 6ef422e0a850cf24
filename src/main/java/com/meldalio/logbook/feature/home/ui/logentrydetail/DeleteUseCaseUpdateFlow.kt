/*
 * Adapts a flow of delete use-case states into a flow of Action.DeleteUseCaseUpdate values typed
 * as T.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DeleteUseCaseUpdateFlow<T>(
    private val upstream: Flow<DeleteLogEntryUseCase.State>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call builds a new wrapping collector around the caller's collector.
        upstream.collect(DeleteUseCaseUpdateCollector<T>(collector))
    }
}
