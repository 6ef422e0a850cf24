/*
 * Reduces a stream of insulin correction states to their row lists and passes each non-null
 * timedValues to the wrapped collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TimedValuesCollector(
    private val downstream: FlowCollector<List<BaseTimeDependantViewModel.TimeDependantRow<InsulinSensitivity>>>
) : FlowCollector<InsulinCorrectionViewModel.State> {

    override suspend fun emit(value: InsulinCorrectionViewModel.State) {
        val timedValues = value.timedValues
        // States whose timedValues is still null are dropped, so the downstream collector only
        // ever receives actual row lists.
        if (timedValues != null) {
            downstream.emit(timedValues)
        }
    }
}
