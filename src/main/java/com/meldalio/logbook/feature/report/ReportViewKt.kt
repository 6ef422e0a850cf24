/*
 * Picks which report screen to show from ReportViewModel's screen type and hosts the logbook and
 * CGM report views, passing each its state, action callback and external effects flow unchanged.
 * The screen type is copied into a remembered debounced value by a LaunchedEffect, which holds
 * back only the Initial loading state by 300 ms. A short Initial phase therefore never flashes the
 * loading indicator.
 */
package com.meldalio.logbook.feature.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.meldalio.logbook.feature.report.cgm.CgmReportView
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel
import com.meldalio.logbook.feature.report.logbook.LogbookReportView
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import java.time.LocalDate

@Composable
@MeldaLioPreviews
private fun Preview(state: ReportViewModel.State) {
    // A fixed date keeps the preview the same on every render, and both child states and the
    // two-week span are built from it.
    val date = LocalDate.of(2025, 1, 1)
    MeldaLioTheme(true) {
        ReportView(
            state = state,
            logbookState = LogbookReportViewModel.State(date),
            onLogbookAction = {},
            logbookExternalEffects = flowOf(),
            cgmState = CgmReportViewModel.State(
                date,
                ReportTimeSpan.TwoWeeks(date, ReportTimeSpan.LogbookTimeSpanLimits),
            ),
            onCgmAction = {},
            cgmExternalEffects = flowOf(),
        )
    }
}

@Composable
fun ReportView(
    state: ReportViewModel.State,
    logbookState: LogbookReportViewModel.State,
    onLogbookAction: (LogbookReportViewModel.Action) -> Unit,
    logbookExternalEffects: Flow<LogbookReportViewModel.ExternalEffect>,
    cgmState: CgmReportViewModel.State,
    onCgmAction: (CgmReportViewModel.Action) -> Unit,
    cgmExternalEffects: Flow<CgmReportViewModel.ExternalEffect>,
) {
    // Lets the effect read the latest screen type after its delay rather than the value captured
    // when it started.
    val currentScreenType by rememberUpdatedState(state.screenType)
    // Starts as null instead of Initial, so on a first Initial state the screen stays blank for
    // 300 ms and the loader appears only if Initial lasts that long; any other starting type shows
    // at once.
    var debouncedScreenType by remember {
        mutableStateOf<ReportViewModel.ReportScreenType?>(
            if (state.screenType == ReportViewModel.ReportScreenType.Initial) null else state.screenType
        )
    }

    // Keyed on the screen type, so a change during the delay cancels this run and restarts it; for
    // example, Initial followed by Logbook 100 ms later goes straight to Logbook without ever
    // showing the loader, while a change back to Initial keeps the previous screen up for 300 ms.
    LaunchedEffect(state.screenType) {
        if (state.screenType == ReportViewModel.ReportScreenType.Initial) {
            // We only want to debounce the transition from the initial screen.
            delay(300)
        }
        debouncedScreenType = currentScreenType
    }

    when (debouncedScreenType) {
        ReportViewModel.ReportScreenType.Initial -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                MeldaLioLoadingIndicator(
                    modifier = Modifier
                        .size(MeldaLioTheme.dimens.loadingIndicatorSize)
                        .testTag("test-tag-meldalio-reports-loading-indicator"),
                )
            }
        }

        ReportViewModel.ReportScreenType.Logbook -> {
            LogbookReportView(
                state = logbookState,
                onAction = onLogbookAction,
                effects = logbookExternalEffects,
            )
        }

        ReportViewModel.ReportScreenType.LogbookAndCgm -> {
            Column {
                // The page count follows the ReportTab entries, and the tab row receives the same
                // pager state as the pager.
                val pagerState = rememberPagerState {
                    ReportTab.entries.size
                }
                ReportTabRow(pagerState = pagerState)
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                ) { page ->
                    when (page) {
                        // Page 0 is the CGM report and page 1 the logbook report.
                        0 -> {
                            CgmReportView(
                                state = cgmState,
                                onAction = onCgmAction,
                                effects = cgmExternalEffects,
                            )
                        }

                        1 -> {
                            LogbookReportView(
                                state = logbookState,
                                onAction = onLogbookAction,
                                effects = logbookExternalEffects,
                            )
                        }
                    }
                }
            }
        }

        // Nothing is shown until the debounced screen type has been set.
        null -> {}
    }
}
