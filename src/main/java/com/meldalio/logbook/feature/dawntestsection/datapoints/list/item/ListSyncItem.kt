/*
 * Renders a sync summary as a horizontally centered column of texts taken from ListSyncItemState:
 * a title, the from and until bounds, the last sync, previous data point availability, and then
 * the data point counts. The conflict and unknown count lines only appear when their counts are
 * above zero. Preview data builds a state around one generated moment, and a private preview
 * renders it inside the theme.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.PreviousDataPointAvailability.Previous
import com.quanoto.rmf.dawn.LastSyncInfo.Synced
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlin.random.Random

@Composable
internal fun ListSyncItem(
    state: ListSyncItemState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MeldaLioText(
            text = state.lastSyncTitleText,
            style = MeldaLioTheme.typography.titleMedium,
        )
        MeldaLioText(
            text = state.fromText,
            style = MeldaLioTheme.typography.labelSmall,
        )
        MeldaLioText(
            text = state.untilText,
            style = MeldaLioTheme.typography.labelSmall,
        )
        MeldaLioText(
            text = state.lastSyncText,
            style = MeldaLioTheme.typography.labelSmall,
        )
        MeldaLioText(
            text = state.previousDataPointAvailabilityText,
            style = MeldaLioTheme.typography.labelSmall,
        )
        // The spacer separates the time and sync lines above from the count lines below.
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingMedium))
        MeldaLioText(
            text = state.totalDataPointsCountText,
            style = MeldaLioTheme.typography.labelMedium,
        )
        // A zero count hides the whole line rather than showing a zero.
        if (state.conflictingDataPointsCount > 0) {
            MeldaLioText(
                text = state.conflictingDataPointsCountText,
                style = MeldaLioTheme.typography.labelSmall,
            )
        }
        if (state.unknownDataPointsCount > 0) {
            MeldaLioText(
                text = state.unknownDataPointsCountText,
                style = MeldaLioTheme.typography.labelSmall,
            )
        }
    }
}

// Preview sync on 2025-01-01 at a random hour and minute (UTC).
internal val ListSyncItemPreviewData = with(
    LocalDateTime.of(
        LocalDate.of(2025, 1, 1),
        LocalTime.of(Random.nextInt(0, 23), Random.nextInt(0, 59)),
    ).atZone(ZoneOffset.UTC),
) {
    // Inside with, the receiver is the generated ZonedDateTime, so minusDays and toTimestamp act
    // on it. The range runs from two days before that moment to the moment itself, the last sync
    // is one day before it, and the previous data point is three days before it, which is outside
    // the range. The counts of 1 make both conditional lines appear in the preview.
    ListSyncItemState(
        timeRangeSyncInfo = @OptIn(InternalDawnApi::class) TimeRangeSyncInfo(
            timeRange = TimeRange(
                start = minusDays(2).toTimestamp(),
                end = toTimestamp(),
            ),
            lastSync = Synced(minusDays(1)),
            previousDataPointAvailability = Previous(minusDays(3)),
        ),
        dataPointCount = 3,
        conflictingDataPointsCount = 1,
        unknownDataPointsCount = 1,
    )
}

/**
 * Because the preview data is built with random values, each render of this preview can show a
 * different time.
 */
@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        ListSyncItem(ListSyncItemPreviewData)
    }
}
