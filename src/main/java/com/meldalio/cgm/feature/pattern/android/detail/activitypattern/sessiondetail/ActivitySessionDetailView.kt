/*
 * Renders the detail screen for one activity session from an ActivitySessionDetailViewModel.State
 * and reports user events back through onAction. A scaffold with a back button holds a vertical
 * lazy list. In it the graph item always appears, and the header, activity card and logbook items
 * each appear only when the state carries the data they need. The logbook is a RecyclerView hosted
 * through AndroidView and filled by the log entries object itself. Private helpers build styled
 * strings that enlarge numeric characters of the duration and intensity, and two previews render
 * light-theme states with and without the header.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphOrPlaceholder
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.meldaLioIconResource
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import lazylist.VerticalLazyList

/**
 * Stateless: everything shown comes from state, and onAction defaults to a no-op so callers such
 * as the previews can omit it.
 */
@Composable
fun ActivitySessionDetailView(
    state: ActivitySessionDetailViewModel.State,
    onAction: (ActivitySessionDetailViewModel.Action) -> Unit = {},
) {
    // The scaffold and the top bar both use the Neutral background so the bar blends into the
    // content, and the back button only emits BackClicked, leaving navigation to whoever handles
    // actions.
    MeldaLioScaffold(
        background = MeldaLioComponentBackground.Neutral,
        topBar = {
            MeldaLioTopAppBar(
                title = state.title,
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.default.ArrowBack,
                        onClick = { onAction(ActivitySessionDetailViewModel.Action.BackClicked) },
                        modifier = Modifier.testTag("activity-session-detail-back-button"),
                    )
                },
                background = MeldaLioComponentBackground.Neutral,
            )
        },
    ) { padding ->
        VerticalLazyList(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .testTag("activity-session-detail-content"),
            contentPadding = PaddingValues(vertical = MeldaLioTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingExtraLarge),
        ) {
            // Emitted for every state; ActivityPatternGraphOrPlaceholder chooses between graph and
            // placeholder from graphData and passes measured ratios back, which are forwarded as
            // GraphRatiosUpdated.
            item {
                ActivityPatternGraphOrPlaceholder(
                    state.graphData,
                    "activity-session-detail-graph",
                    "activity-session-detail-graph-placeholder",
                ) { ratios ->
                    onAction(ActivitySessionDetailViewModel.Action.GraphRatiosUpdated(ratios))
                }
            }

            // Even when hasHeader is true, each of the three header lines is skipped on null or
            // empty text, so this item can render with no visible text.
            if (state.hasHeader) {
                item {
                    ActivityDetailsHeader(
                        timestamp = state.timestamp,
                        locationName = state.locationName,
                        locationAddress = state.locationAddress,
                    )
                }
            }

            // Copied into local vals so the null check below smart-casts them to non-null inside
            // the item lambda.
            val activityTypeResource = state.activityTypeResId
            val durationFormatted = state.formattedDuration
            // The card needs both values; if either is null the whole card is dropped, even when
            // description or intensity are present.
            if (activityTypeResource != null && durationFormatted != null) {
                item {
                    ActivityDetailsCellView(
                        title = stringResource(activityTypeResource),
                        description = state.description,
                        durationFormatted = durationFormatted,
                        intensityFormatted = state.formattedIntensity,
                    )
                }
            }

            // Local copy allows the smart cast to Loaded; every other LogEntriesState adds no
            // logbook item at all.
            val logEntriesState = state.logEntriesState
            if (logEntriesState is ActivitySessionDetailViewModel.LogEntriesState.Loaded) {
                item {
                    LogbookEntriesSection(logEntriesState.logEntries)
                }
            }
        }
    }
}

/**
 * Stacks up to three centered lines, with the timestamp and location name in labelLarge and the
 * address in bodyMedium.
 */
@Composable
private fun ActivityDetailsHeader(
    timestamp: String?,
    locationName: String?,
    locationAddress: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
            .testTag("activity-session-detail-header"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null and an empty string are treated alike, so no blank Text nodes or test tags appear
        // for missing values.
        if (!timestamp.isNullOrEmpty()) {
            MeldaLioText(
                text = timestamp,
                modifier = Modifier.testTag("activity-session-detail-timestamp"),
                style = MeldaLioTheme.typography.labelLarge,
            )
        }
        if (!locationName.isNullOrEmpty()) {
            MeldaLioText(
                text = locationName,
                modifier = Modifier.testTag("activity-session-detail-location-name"),
                style = MeldaLioTheme.typography.labelLarge,
            )
        }
        if (!locationAddress.isNullOrEmpty()) {
            MeldaLioText(
                text = locationAddress,
                modifier = Modifier.testTag("activity-session-detail-location-address"),
                style = MeldaLioTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Card with a tinted activity icon on the left and a text column on the right, laid out with no
 * elevation inside the screen's horizontal padding.
 */
@Composable
private fun ActivityDetailsCellView(
    title: String,
    description: String?,
    durationFormatted: String,
    intensityFormatted: String?,
) {
    MeldaLioCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
            .testTag("activity-session-detail-activity-card"),
        elevation = MeldaLioCardElevation.None,
    ) { paddingValues ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MeldaLioIcon(
                icon = meldaLioIconResource(R.drawable.cgm_ic_activity),
                modifier = Modifier.testTag("activity-session-detail-activity-icon"),
                tint = colorResource(com.meldalio.resources.colors.R.color.myactivitydark),
            )
            // weight(1f) gives the column all width left after the icon and spacing, so long
            // titles wrap instead of pushing the icon out.
            Column(modifier = Modifier.weight(1f)) {
                MeldaLioText(
                    text = title,
                    modifier = Modifier.testTag("activity-session-detail-activity-type"),
                    style = MeldaLioTheme.typography.titleMedium,
                )
                // The description line is optional; without it the spacer follows the title
                // directly.
                if (!description.isNullOrEmpty()) {
                    MeldaLioText(
                        text = description,
                        modifier = Modifier.testTag("activity-session-detail-activity-description"),
                        style = MeldaLioTheme.typography.bodyMedium,
                    )
                }
                // Separates the title block from the duration and intensity row by the medium
                // spacing.
                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingMedium))
                ActivityDurationIntensityRow(
                    durationFormatted = durationFormatted,
                    intensityFormatted = intensityFormatted,
                )
            }
        }
    }
}

/**
 * FlowRow with SpaceBetween puts duration at the start and intensity at the end; when both do not
 * fit on one line, intensity wraps to the next line. With intensity null, the single duration text
 * sits at the start.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ActivityDurationIntensityRow(
    durationFormatted: String,
    intensityFormatted: String?,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        MeldaLioText(
            text = formatStyledDuration(durationFormatted),
            modifier = Modifier.testTag("activity-session-detail-duration"),
            style = MeldaLioTheme.typography.bodySmall,
        )
        if (intensityFormatted != null) {
            MeldaLioText(
                text = formatStyledIntensity(intensityFormatted),
                modifier = Modifier.testTag("activity-session-detail-intensity"),
                style = MeldaLioTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * The factory runs once to create a vertical RecyclerView; update runs after creation and again on
 * recomposition, delegating adapter setup to logEntries.bindTo. onRelease clears the adapter when
 * the view leaves composition.
 */
@Composable
private fun LogbookEntriesSection(logEntries: ActivitySessionLogEntries) {
    AndroidView(
        factory = { context ->
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Turns off nested scrolling so the RecyclerView does not take part in scroll
                // gestures of the enclosing lazy list.
                isNestedScrollingEnabled = false
                // WRAP_CONTENT height lets the list measure to the height of its rows.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
            .testTag("activity-session-detail-logbook-list"),
        update = { recyclerView ->
            logEntries.bindTo(recyclerView)
        },
        onRelease = { recyclerView ->
            recyclerView.adapter = null
        }
    )
}

/**
 * Each digit is wrapped in titleMedium's span style and every other character keeps the
 * surrounding text style. For "1h 25m" the characters 1, 2 and 5 are enlarged while h, the space
 * and m stay bodySmall. It is composable only because it reads MeldaLioTheme typography.
 */
@Composable
private fun formatStyledDuration(durationFormatted: String): AnnotatedString = buildAnnotatedString {
    durationFormatted.forEach { char ->
        if (char.isDigit()) {
            withStyle(MeldaLioTheme.typography.titleMedium.toSpanStyle()) {
                append(char)
            }
        } else {
            append(char)
        }
    }
}

/**
 * Uses the inverse test from the duration helper: everything that is not a letter is styled,
 * including digits, punctuation and spaces. For "12.5 abc" the characters 1, 2, ., 5 and the space
 * get titleMedium while a, b and c stay plain.
 */
@Composable
private fun formatStyledIntensity(intensityFormatted: String): AnnotatedString = buildAnnotatedString {
    intensityFormatted.forEach { char ->
        if (!char.isLetter()) {
            withStyle(MeldaLioTheme.typography.titleMedium.toSpanStyle()) {
                append(char)
            }
        } else {
            append(char)
        }
    }
}

/**
 * Light-theme preview of the full state, including the header.
 */
@Preview
@Composable
private fun ActivitySessionDetailViewPreview() {
    MeldaLioTheme(darkTheme = false) {
        ActivitySessionDetailView(
            state = ActivitySessionDetailViewModel.previewState,
        )
    }
}

/**
 * Light-theme preview of the state whose header item is left out.
 */
@Preview
@Composable
private fun ActivitySessionDetailViewWithoutHeaderPreview() {
    MeldaLioTheme(darkTheme = false) {
        ActivitySessionDetailView(
            state = ActivitySessionDetailViewModel.previewStateWithoutHeader,
        )
    }
}
