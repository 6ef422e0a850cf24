/*
 * Handles one result from a response stream: it emits a failure or a Complete action's result
 * downstream, and its Boolean return says whether collecting should continue.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import kotlinx.coroutines.flow.FlowCollector

private class MultipleResponsesCollector(
    private val onResponse: (Command) -> ResponseAction<Command, Command>,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Result<Command>>,
        result: Result<Command>,
    ): Boolean {
        result
            .onFailure { exception ->
                collector.emit(Result.failure(exception))
                // This returns from invoke itself, because onFailure takes an inline lambda, so
                // onResponse never sees a failed result.
                return false
            }

        return when (val action = onResponse(result.getOrThrow())) {
            is ResponseAction.Continue -> true
            is ResponseAction.Complete -> {
                collector.emit(action.result)
                false
            }
        }
    }
}
