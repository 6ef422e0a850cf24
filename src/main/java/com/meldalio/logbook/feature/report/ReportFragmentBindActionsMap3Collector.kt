/*
 * Resolves a checked radio button id against the fragment's binding when each value is emitted,
 * then passes the matching time span action downstream.
 */
package com.meldalio.logbook.feature.report

import kotlinx.coroutines.flow.FlowCollector

class ReportFragmentBindActionsMap3Collector(
    private val downstream: FlowCollector<ReportViewModel.Action>,
    private val fragment: ReportFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Maps the checked radio button id to the matching time span action.
        val checkedId = (value as Number).toInt()
        downstream.emit(
            when (checkedId) {
                fragment.binding.reportsSpanTwoWeeksRadioButton.id -> {
                    ReportViewModel.Action.PickTwoWeeksTimeSpan
                }

                fragment.binding.reportsSpanThreeMonthsRadioButton.id -> {
                    ReportViewModel.Action.PickThreeMonthsTimeSpan
                }

                // Picking custom emits the WithPreviousDates variant; an id matching none of the
                // three buttons throws IllegalStateException from error, which propagates out of
                // collect.
                fragment.binding.reportsSpanCustomRadioButton.id -> {
                    ReportViewModel.Action.PickCustomTimeSpan.WithPreviousDates
                }

                else -> error("you forgot to bind $checkedId")
            }
        )
    }
}
