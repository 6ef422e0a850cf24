/*
 * Turns a fixed last-sync timestamp into a stream of "time ago" strings. Each string is fed back
 * into the view model as UpdateLastSyncTime, where LastSyncTimeReducer stores it in state.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeCountingMode
import com.meldalio.time.format.api.TimeFormatter
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion

internal class LastSyncStatusCollector(
    private val timeFormatter: TimeFormatter,
    private val lastSyncTime: OffsetDateTime,
    private val model: DeviceOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val time = lastSyncTime.toZonedDateTime()
        // The elapsed duration is read once here; later text changes come only from the
        // formatter's flow, and collect suspends the caller until that flow ends.
        timeFormatter.formatDurationContinuously(
            duration = time.timeAgo,
            timeCountingMode = TimeCountingMode.Forwards,
            formattingStyle = FormattingStyle.DurationFormattingStyle.TimeAgo,
        ).onCompletion { }.collect {
            model.dispatch(DeviceOverviewViewModel.Action.UpdateLastSyncTime(it))
        }
    }
}
