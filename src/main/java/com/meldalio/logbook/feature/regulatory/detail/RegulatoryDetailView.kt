/*
 * Shows regulatory information for one product kind, chosen by the state's regulatoryInfoType. The
 * logbook case is drawn with a Compose view. The CGM and bolus calculator cases host Android Views
 * through AndroidView. In every branch the manual button emits ShowUserManual through
 * onShowManual. A private preview renders the view under the same theme flag that the screen uses.
 */
package com.meldalio.logbook.feature.regulatory.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.meldalio.cgm.feature.settings.regulatoryinfo.RegulatoryInfoView
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookRegulatoryView
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.android.boluscalculator.features.regulatory.RegulatoryInfoView as BolusRegulatoryInfoView

/**
 * onShowManual defaults to a no-op, so callers such as the preview can render the view without
 * handling actions.
 */
@Composable
fun RegulatoryDetailView(
    state: RegulatoryDetailViewModel.State,
    onShowManual: (RegulatoryDetailViewModel.Action) -> Unit = {},
) {
    // The when smart-casts the type. This lets the Logbook branch read its nested type.state.
    when (val type = state.regulatoryInfoType) {
        is RegulatoryDetailViewModel.State.RegulatoryInfoType.Logbook -> {
            LogbookRegulatoryView(
                state = type.state,
                modifier = Modifier.fillMaxSize(),
                onManualClick = {
                    onShowManual(RegulatoryDetailViewModel.Action.ShowUserManual)
                },
            )
        }

        is RegulatoryDetailViewModel.State.RegulatoryInfoType.Cgm -> {
            // AndroidView runs its factory once, when the view is created. The listener set inside
            // it therefore captures the onShowManual passed at that first composition.
            AndroidView(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .testTag("test-tag-meldalio-regulatory-detail-cgm"),
                factory = { context ->
                    RegulatoryInfoView(context).apply {
                        setUserManualOnClickListener { onShowManual(RegulatoryDetailViewModel.Action.ShowUserManual) }
                    }
                },
            )
        }

        is RegulatoryDetailViewModel.State.RegulatoryInfoType.BolusCalculator -> {
            // This column adds Compose scrolling around the bolus calculator view, which the CGM
            // branch does not do. windowInsetsPadding comes after verticalScroll, so the
            // navigation bar inset pads the scrolled content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .windowInsetsPadding(WindowInsets.navigationBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The view fills only the width and keeps its own measured height, so a tall view
                // can scroll inside the column.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .testTag("test-tag-meldalio-regulatory-detail-bolus-calculator"),
                    factory = { context ->
                        BolusRegulatoryInfoView(context).apply {
                            setUserManualOnClickListener {
                                onShowManual(RegulatoryDetailViewModel.Action.ShowUserManual)
                            }
                        }
                    },
                )
            }
        }
    }
}

@MeldaLioPreviews
@Composable
private fun Preview(
    state: RegulatoryDetailViewModel.State,
) {
    // Uses the same MeldaLioTheme flag as the screen's content so the preview renders in the same
    // theme.
    MeldaLioTheme(true) {
        // No onShowManual is passed, so the default no-op handles the manual click in the preview.
        RegulatoryDetailView(
            state = state,
        )
    }
}
