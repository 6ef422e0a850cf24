/*
 * Renders the activity session detail screen in Compose from an
 * `ActivitySessionDetailViewModel.State` and sends user actions back through `onEvent`.
 * `ActivitySessionDetailView` builds a scaffold with a back button and a `LazyColumn`, and adds
 * each optional item only when its state fields are present. Private helpers draw the header, the
 * activity card and its duration and intensity row. Logbook entries are shown in a `RecyclerView`
 * through `AndroidView` interop and are bound by `ActivitySessionLogEntries.bindTo`. Two `String`
 * extensions build `AnnotatedString`s that give parts of the duration and intensity text the
 * larger title style.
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphOrPlaceholder
import com.meldalio.resources.colors.R as ColorsR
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
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack
import com.meldalio.ui.base.icons.meldaLioIconResource

/**
 * Stateless screen: everything it shows comes from `state`, and only the back click and graph
 * ratio changes go out as actions. The default no-op `onEvent` lets callers render it without
 * wiring a handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActivitySessionDetailView(
    state: ActivitySessionDetailViewModel.State,
    onEvent: (ActivitySessionDetailViewModel.Action) -> Unit = {},
) {
    MeldaLioScaffold(
        topBar = {
            MeldaLioTopAppBar(
                title = state.title,
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = { onEvent(ActivitySessionDetailViewModel.Action.BackClicked) },
                        modifier = Modifier.testTag("activity-session-detail-back-button"),
                    )
                },
                background = MeldaLioComponentBackground.Neutral,
            )
        },
        background = MeldaLioComponentBackground.Neutral,
        content = { innerPadding ->
            // Items: graph, optional header, optional activity card, loaded logbook entries
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .testTag("activity-session-detail-content"),
                contentPadding = PaddingValues(vertical = MeldaLioTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
            ) {
                // The graph item is always added and always comes first. The trailing lambda wraps
                // each ratios value reported by `ActivityPatternGraphOrPlaceholder` in
                // `GraphRatiosUpdated`, so the view model receives it.
                item {
                    ActivityPatternGraphOrPlaceholder(
                        state.graphData,
                        "activity-session-detail-graph",
                        "activity-session-detail-graph-placeholder",
                    ) { ratios ->
                        onEvent(ActivitySessionDetailViewModel.Action.GraphRatiosUpdated(ratios))
                    }
                }

                // Gated by the `hasHeader` flag, not by the strings themselves. If all three
                // strings are null or empty, the header still adds an empty padded item plus one
                // `spacedBy` gap.
                if (state.hasHeader) {
                    item {
                        ActivityDetailsHeader(
                            timestamp = state.timestamp,
                            locationName = state.locationName,
                            locationAddress = state.locationAddress,
                        )
                    }
                }

                // Copying the properties into locals gives the null check stable values it can
                // smart-cast to non-null for the card's parameters.
                val activityTypeResId = state.activityTypeResId
                val formattedDuration = state.formattedDuration
                // The card needs both values. If either one is null the whole card is left out,
                // even when a description or intensity is available.
                if (activityTypeResId != null && formattedDuration != null) {
                    item {
                        ActivityDetailsCellView(
                            activityType = stringResource(activityTypeResId),
                            description = state.description,
                            formattedDuration = formattedDuration,
                            formattedIntensity = state.formattedIntensity,
                        )
                    }
                }

                // Only the `Loaded` variant adds an item; any other `LogEntriesState` leaves the
                // logbook section out. The local copy allows the smart cast to `Loaded`.
                val logEntriesState = state.logEntriesState
                if (logEntriesState is ActivitySessionDetailViewModel.LogEntriesState.Loaded) {
                    item {
                        LogbookEntriesSection(logEntriesState.logEntries)
                    }
                }
            }
        },
    )
}

/**
 * Displays the activity header with timestamp, location name, and address.
 * Only non-empty values are shown, horizontally centered.
 */
@Composable
private fun ActivityDetailsHeader(
    timestamp: String?,
    locationName: String?,
    locationAddress: String?,
) {
    // `fillMaxWidth` makes the column span the row, so `CenterHorizontally` centers each text
    // within the padded screen width instead of within the widest text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.spacingMedium)
            .testTag("activity-session-detail-header"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!timestamp.isNullOrEmpty()) {
            MeldaLioText(
                text = timestamp,
                style = MeldaLioTheme.typography.titleSmallEmphasized,
                modifier = Modifier.testTag("activity-session-detail-timestamp"),
            )
        }

        if (!locationName.isNullOrEmpty()) {
            MeldaLioText(
                text = locationName,
                style = MeldaLioTheme.typography.titleSmallEmphasized,
                modifier = Modifier.testTag("activity-session-detail-location-name"),
            )
        }

        if (!locationAddress.isNullOrEmpty()) {
            MeldaLioText(
                text = locationAddress,
                style = MeldaLioTheme.typography.bodySmall,
                modifier = Modifier.testTag("activity-session-detail-location-address"),
            )
        }
    }
}

/**
 * Displays a card with the activity icon next to the activity type,
 * the optional description and the duration and intensity row.
 */
@Composable
private fun ActivityDetailsCellView(
    activityType: String,
    description: String?,
    formattedDuration: String,
    formattedIntensity: String?,
) {
    MeldaLioCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.spacingMedium)
            .testTag("activity-session-detail-activity-card"),
        elevation = MeldaLioCardElevation.None,
    ) { paddingValues ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            horizontalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MeldaLioIcon(
                meldaLioIconResource(R.drawable.cgm_ic_activity),
                Modifier.testTag("activity-session-detail-activity-icon"),
                null,
                colorResource(ColorsR.color.myactivitydark),
            )
            // `weight(1f)` gives the text column the row width left after the icon, so long type
            // or description text wraps inside the card.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                MeldaLioText(
                    text = activityType,
                    style = MeldaLioTheme.typography.titleLarge,
                    modifier = Modifier.testTag("activity-session-detail-activity-type"),
                )
                if (!description.isNullOrEmpty()) {
                    MeldaLioText(
                        text = description,
                        style = MeldaLioTheme.typography.bodySmall,
                        modifier = Modifier.testTag("activity-session-detail-activity-description"),
                    )
                }
                // Keeps a small gap between the text above and the duration row, whether or not a
                // description is shown.
                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingSmall))
                ActivityDurationIntensityRow(
                    formattedDuration = formattedDuration,
                    formattedIntensity = formattedIntensity,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ActivityDurationIntensityRow(
    formattedDuration: String,
    formattedIntensity: String?,
) {
    // `SpaceBetween` puts the duration at the start and the intensity at the end when both fit on
    // one line. If together they are too wide, `FlowRow` moves the intensity onto a new line. With
    // only the duration, the single item stays at the start.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        MeldaLioText(
            text = formattedDuration.formatStyledDuration(),
            modifier = Modifier.testTag("activity-session-detail-duration"),
            style = MeldaLioTheme.typography.headlineSmallEmphasized,
        )
        // Intensity is optional; when it is null the row holds only the duration.
        if (formattedIntensity != null) {
            MeldaLioText(
                text = formattedIntensity.formatStyledIntensity(),
                modifier = Modifier.testTag("activity-session-detail-intensity"),
                style = MeldaLioTheme.typography.headlineSmallEmphasized,
            )
        }
    }
}

/**
 * Hosts the logbook entries in a RecyclerView that is bound via [ActivitySessionLogEntries.bindTo].
 */
@Composable
private fun LogbookEntriesSection(
    logbookEntries: ActivitySessionLogEntries,
) {
    // The factory runs once to create the `RecyclerView`. `update` passes that view to `bindTo`,
    // first after creation and again when recomposition supplies a different entries object.
    // `onRelease` sets the adapter to null when the view leaves the composition.
    AndroidView(
        factory = { context ->
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                // Together with the `WRAP_CONTENT` height, this lets the `RecyclerView` lay out
                // all of its rows inside one `LazyColumn` item. Scrolling is then left to the
                // outer `LazyColumn`.
                isNestedScrollingEnabled = false
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        },
        onRelease = { recyclerView ->
            recyclerView.adapter = null
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.spacingMedium)
            .testTag("activity-session-detail-logbook-list"),
        update = logbookEntries::bindTo,
    )
}

// Digits are emphasized with the title style
@Composable
private fun String.formatStyledDuration(): AnnotatedString = buildAnnotatedString {
    // The typography is read from `MeldaLioTheme`, so this extension must be `@Composable` and can
    // only be called during composition.
    val highlightStyle = MeldaLioTheme.typography.titleLarge.toSpanStyle()
    for (char in this@formatStyledDuration) {
        when {
            // Each character is appended on its own, so every digit gets its own span. For
            // example, "45 min" styles "4" and "5" and appends " min" unchanged.
            char.isDigit() -> withStyle(highlightStyle) {
                append(char)
            }

            else -> append(char)
        }
    }
}

// Everything except letters is emphasized with the title style
@Composable
private fun String.formatStyledIntensity(): AnnotatedString = buildAnnotatedString {
    val highlightStyle = MeldaLioTheme.typography.titleLarge.toSpanStyle()
    for (char in this@formatStyledIntensity) {
        when {
            // The inverse of the duration rule: letters are appended plainly, while digits, spaces
            // and punctuation get the title style. For example, in "Level 3" the text "Level"
            // stays plain and both the space and "3" are styled.
            char.isLetter() -> append(char)
            else -> withStyle(highlightStyle) {
                append(char)
            }
        }
    }
}
