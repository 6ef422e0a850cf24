/*
 * Cold flow that pairs each state's value validation result with whether saving can be unlocked,
 * so both can be rendered from one emission.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValidationStateFlow(
    private val upstream: Flow<EditTimeBlockViewModel.State<*>>
): Flow<Pair<ValueValidator.Result, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<ValueValidator.Result, Boolean>>) {
        upstream.collect(ValidationStateFlowCollector(collector))
    }
}
