package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A simple [FlowCollector] that maps and forwards a [CarbInsulinRatioViewModel.State] to its
 * [rows][BaseTimeDependantViewModel.TimeDependantRow], skipping states without any.
 */
class TimedValuesCollector<T>(
    private val downstream: FlowCollector<List<BaseTimeDependantViewModel.TimeDependantRow<CarbInsulinRatio>>>,
) : FlowCollector<T> {
    /**
     * A null list is dropped, but an empty list passes through. Each emit suspends until the
     * downstream collector has handled it.
     */
    override suspend fun emit(value: T) {
        (value as CarbInsulinRatioViewModel.State).timedValues?.let {
            downstream.emit(it)
        }
    }
}
