/*
 * Supplies two chip preview states that share TestSectionFragment.QUICK_FILTERS: one with no query
 * and one with the query "log".
 */
package com.meldalio.logbook.feature.testsection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class QuickFilterPreviewParameterProvider : PreviewParameterProvider<QuickFilterPreviewState> {

    override val values = sequenceOf(
        QuickFilterPreviewState(
            selectedQuery = null,
            filters = TestSectionFragment.QUICK_FILTERS,
        ),
        QuickFilterPreviewState(
            selectedQuery = "log",
            filters = TestSectionFragment.QUICK_FILTERS,
        ),
    )
}
