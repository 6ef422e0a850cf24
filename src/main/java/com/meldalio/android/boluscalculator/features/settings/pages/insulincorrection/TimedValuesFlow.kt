/*
 * Exposes a flow of insulin correction states as a flow of time-dependent insulin sensitivity
 * rows.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TimedValuesFlow(
    private val upstream: Flow<InsulinCorrectionViewModel.State>
) : Flow<List<BaseTimeDependantViewModel.TimeDependantRow<InsulinSensitivity>>> {

    override suspend fun collect(collector: FlowCollector<List<BaseTimeDependantViewModel.TimeDependantRow<InsulinSensitivity>>>) {
        // Each collect call starts a new collection of upstream and wraps the caller's collector
        // in TimedValuesCollector, so null timedValues are skipped and row lists arrive in
        // upstream order.
        upstream.collect(TimedValuesCollector(collector))
    }
}
