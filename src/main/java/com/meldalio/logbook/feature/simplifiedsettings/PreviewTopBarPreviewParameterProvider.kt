/*
 * Supplies four preview states for the top bar, all sharing three dummy pages: page indices 0 and
 * 1, each with privacy unacknowledged and acknowledged.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel.State

private class PreviewTopBarPreviewParameterProvider : PreviewParameterProvider<State> {
    private val dummyPages: List<DummyTestPage> = listOf(DummyTestPage(), DummyTestPage(), DummyTestPage())

    /**
     * Index 2, the last page, is not covered, so the previews show only the first page and a
     * middle page.
     */
    override val values: Sequence<State> = sequenceOf(
        State(pages = dummyPages, currentPageIndex = 0, isPrivacyAcknowledged = false),
        State(pages = dummyPages, currentPageIndex = 0, isPrivacyAcknowledged = true),
        State(pages = dummyPages, currentPageIndex = 1, isPrivacyAcknowledged = false),
        State(pages = dummyPages, currentPageIndex = 1, isPrivacyAcknowledged = true),
    )
}
