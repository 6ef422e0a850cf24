/*
 * Emits the validation result first and the save-unlock flag second for every upstream state;
 * downstream code must read the pair in this order.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import kotlinx.coroutines.flow.FlowCollector

internal class ValidationStateFlowCollector(
    private val unsafeFlow: FlowCollector<Pair<ValueValidator.Result, Boolean>>
): FlowCollector<EditTimeBlockViewModel.State<*>> {
    override suspend fun emit(state: EditTimeBlockViewModel.State<*>) {
        unsafeFlow.emit(state.valueValidationResult to state.isSaveUnlockAble)
    }
}
