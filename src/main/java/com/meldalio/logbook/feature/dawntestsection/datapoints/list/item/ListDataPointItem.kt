/*
 * Renders one data point as a list row that can be swiped toward the start to request its
 * deletion, and builds sample rows for previews. ListDataPointItem wraps the row content in a
 * swipe-to-dismiss box whose background is a destructive-coloured delete label. A completed swipe
 * calls onDelete and then resets the box, so the caller decides whether the row goes away. The
 * content reads everything it shows from ListDataPointItemState: type name, start and optional end
 * text, a coloured query-type badge and a tinted icon.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.destructive
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.ClientChanges
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

@OptIn(InternalDawnApi::class)
internal val ListDataPointItemPreviewData: List<ListDataPointItemState> = run {
    // A fixed UTC time keeps every preview row identical on any device and time zone.
    val time = LocalDateTime.of(
        LocalDate.of(2025, 1, 1),
        LocalTime.of(12, 0),
    )
        .atZone(ZoneOffset.UTC)
    // One modification record is reused for both modification fields of every sample point, with
    // an empty component path.
    val modification = ModificationMeta(time, ComponentPath(listOf()))
    // The base point is copied for the other rows, so each row differs from it only in the id, end
    // or data it overrides.
    val dataPoint = DataPoint(DataPointId(1L), time, time, modification, modification, null, Steps(12), Meta(setOf()))
    // On the built Dawn query items: unknown data is built only from its encoded form, so the
    // second row carries the deleted data type as its value; the built items have no outdated
    // status, so the third row is the one-hour entry with unsynced changes.
    listOf<ListDataPointItemState>(
        ListDataPointItemState(QueryItem.Valid.UnknownIntegrity(dataPoint.copy(id = DataPointId(2L)), ClientChanges.PRISTINE)),
        ListDataPointItemState(
            QueryItem.Valid.UnknownIntegrity(
                DataPoint(DataPointId(3L), time, time, modification, modification, null, DeletedData, Meta(setOf())),
                ClientChanges.PRISTINE,
            ),
        ),
        ListDataPointItemState(
            QueryItem.Valid.UnknownIntegrity(
                dataPoint.copy(id = DataPointId(4L), end = time.plusHours(1)),
                ClientChanges.UNSYNCED_CHANGES,
            ),
        ),
    )
}

@Composable
internal fun ListDataPointItem(
    state: ListDataPointItemState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onDelete: () -> Unit = {},
) {
    // The swipe state has to outlive recompositions, so it is remembered here; the effect below is
    // the only code that moves it back.
    val swipeToDismissState = rememberSwipeToDismissBoxState()
    
    // A full swipe to the start deletes the item, then the row slides back after a short pause
    LaunchedEffect(swipeToDismissState.currentValue) {
        // The effect reruns whenever the settled value changes; a change back to Settled after
        // reset does nothing.
        if (swipeToDismissState.currentValue == SwipeToDismissBoxValue.EndToStart) {
            onDelete()
            // The short pause lets the row finish its swipe before it snaps back; without reset
            // the box would stay dismissed and show only the delete background.
            delay(100.milliseconds)
            swipeToDismissState.reset()
        }
    }
    
    // Clipping the whole box gives the red background the same rounded corners as the content when
    // it shows through during a swipe.
    SwipeToDismissBox(
        state = swipeToDismissState,
        backgroundContent = { ListDataPointItemBackground() },
        enableDismissFromStartToEnd = false,
        modifier = modifier.clip(MeldaLioTheme.shapes.medium),
    ) {
        ListDataPointItemContent(state, onClick = onClick)
    }
}

@Composable
private fun ListDataPointItemBackground() {
    // The weighted spacer pushes the label to the end edge, the side that an end-to-start swipe
    // uncovers first.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MeldaLioTheme.colors.destructive),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        MeldaLioText(
            text = "Delete",
            modifier = Modifier.padding(MeldaLioTheme.dimens.spacingMedium),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Preview
@Composable
private fun ListDataPointItemBackgroundPreview() = MeldaLioTheme(true) {
    ListDataPointItemBackground()
}

/**
 * Clicks are forwarded only when the state marks the row clickable; otherwise no click handler is
 * passed to the list item.
 */
@Composable
private fun ListDataPointItemContent(
    state: ListDataPointItemState,
    onClick: () -> Unit = {},
) = MeldaLioListItem(
    onClick = if (state.clickable) onClick else null,
    headlineContent = {
        MeldaLioText(
            text = state.type.formatName(),
            style = MeldaLioTheme.typography.title,
        )
    },
    supportingContent = {
        Column {
            MeldaLioText(
                text = state.startText,
                style = MeldaLioTheme.typography.caption,
            )
            // A second line appears only for entries that span time; when start and end are equal
            // the row shows just the start text.
            if (state.startDateTime != state.endDateTime) {
                MeldaLioText(
                    text = state.endText,
                    style = MeldaLioTheme.typography.caption,
                )
            }
            
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingSmall))
            // Background comes before padding in the chain, so the coloured rounded badge also
            // covers the padding around the label.
            Box(
                modifier = Modifier
                    .background(colorResource(state.queryTypeColorRes), MeldaLioTheme.shapes.medium)
                    .padding(
                        horizontal = MeldaLioTheme.dimens.spacingMedium,
                        vertical = MeldaLioTheme.dimens.spacingSmall,
                    ),
            ) {
                MeldaLioText(
                    text = state.queryTypeName,
                    color = Color.White,
                    style = MeldaLioTheme.typography.caption,
                )
            }
        }
    },
    leadingContent = {
        MeldaLioIcon(
            meldaLioIconResource(painterResource(state.icon)),
            contentDescription = null,
            tint = colorResource(state.iconColor),
        )
    },
)

@Preview
@Composable
private fun Preview() = MeldaLioTheme(true) {
    // Only the first sample row and only the content are previewed, without the swipe wrapper or
    // its background.
    ListDataPointItemContent(ListDataPointItemPreviewData[0])
}
