/*
 * Rebuilds the report time span for the three date-picking actions and refreshes both formatted
 * date labels from the result. WithPreviousDates keeps the existing from and until; the store
 * sends it as its initial action to fill the labels. A picked date goes to an adjust use case
 * together with the current date and the current span, and the span it returns becomes the new
 * state. The open picker is not closed here.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.feature.report.ReportTimeSpan
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State
import com.meldalio.logbook.feature.report.usecase.AdjustFromConstraintsForTimeSpanUseCase
import com.meldalio.logbook.feature.report.usecase.AdjustUntilConstraintsForTimeSpanUseCase

internal class PickCustomTimeSpanReducer(
    private val adjustUntilConstraintsForTimeSpan: AdjustUntilConstraintsForTimeSpanUseCase,
    private val adjustFromConstraintsForTimeSpan: AdjustFromConstraintsForTimeSpanUseCase,
    private val localDateFormatter: LocalDateFormatter,
) : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action !is Action.PickCustomTimeSpan) return reducer.previousState
        val previousState = reducer.fork(action, reducer.previousState).previousState
        val customTimeSpan = when (action) {
            Action.PickCustomTimeSpan.WithPreviousDates ->
                ReportTimeSpan.Custom(
                    previousState.currentDate,
                    ReportTimeSpan.CgmTimeSpanLimits,
                    previousState.timeSpan.from,
                    previousState.timeSpan.until,
                )
            is Action.PickCustomTimeSpan.WithNewUntil -> adjustFromConstraintsForTimeSpan(
                previousState.currentDate,
                previousState.timeSpan,
                action.untilDate,
            )
            is Action.PickCustomTimeSpan.WithNewFrom -> adjustUntilConstraintsForTimeSpan(
                previousState.currentDate,
                previousState.timeSpan,
                action.fromDate,
            )
        }
        // The labels are formatted from the returned span, not from the picked date, so any
        // adjustment made by the use case shows up in the UI.
        return previousState.copy(
            timeSpan = customTimeSpan,
            uiFormattedFromDate = localDateFormatter.format(customTimeSpan.from),
            uiFormattedUntilDate = localDateFormatter.format(customTimeSpan.until)
        )
    }
}
