/*
 * Renders the quick filter strings as a wrapping row of chips, marks the chip whose text equals
 * the selected query, and reports taps through onFilterChange. Tapping the selected chip sends an
 * empty string, and tapping any other chip sends its own text. A private preview draws the row
 * once for each state from QuickFilterPreviewParameterProvider.
 */
package com.meldalio.logbook.feature.testsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioChipFilter
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun TestSectionQuickFilterChips(
    selectedQuery: String?,
    filters: List<String>,
    onFilterChange: (String) -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MeldaLioTheme.dimens.horizontalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(
            MeldaLioTheme.dimens.itemSpacing,
        ),
    ) {
        // Chips follow list order, and duplicate strings give duplicate chips that all show as
        // selected when they match.
        filters.forEach { filterQuery ->
            val isSelected = selectedQuery == filterQuery
            MeldaLioChipFilter(
                onClick = {
                    onFilterChange(if (isSelected) "" else filterQuery)
                },
                label = {
                    if (isSelected) {
                        MeldaLioText(
                            text = filterQuery,
                            style = MeldaLioTheme.typography.body,
                        )
                    } else {
                        // Only unselected labels get a box with a 32 dp minimum height and centred
                        // text.
                        Box(
                            modifier = Modifier.heightIn(min = 32.dp),
                            contentAlignment = Alignment.Center,
                            propagateMinConstraints = false,
                        ) {
                            MeldaLioText(
                                text = filterQuery,
                                style = MeldaLioTheme.typography.body,
                            )
                        }
                    }
                },
                selected = isSelected,
            )
        }
    }
}

@MeldaLioPreviews
@Composable
private fun PreviewTestSectionQuickFilterChips(
    @PreviewParameter(QuickFilterPreviewParameterProvider::class)
    state: QuickFilterPreviewState,
) {
    MeldaLioTheme(true) {
        TestSectionQuickFilterChips(
            selectedQuery = state.selectedQuery,
            filters = state.filters,
            onFilterChange = { },
        )
    }
}
