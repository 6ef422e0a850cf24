/*
 * Renders a vertical stack of full-width buttons from SelectableButton descriptions. Each label is
 * resolved from a resource id or literal text. Selected buttons use the Primary variant and carry
 * selected semantics, and a large spacer separates neighbours. A private preview renders the list
 * once for each of four selection sets supplied by a parameter provider.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.preview.MeldaLioPreviews

@MeldaLioPreviews
@Composable
private fun PreviewSelectableButtonsList(
    @PreviewParameter(SelectableButtonsListPreviewParameterProvider::class) params: SelectableButtonsListPreviewParams,
) = MeldaLioTheme {
    // The array is spread into the vararg; an option is selected when its letter is in the set, so
    // setOf("A", "C") selects A and C but not B.
    SelectableButtonsList(
        options = *arrayOf(
            SelectableButton(ButtonString.Text("option A"), "testTag_A", isSelected = params.selected.contains("A")) {},
            SelectableButton(ButtonString.Text("option B"), "testTag_B", isSelected = params.selected.contains("B")) {},
            SelectableButton(ButtonString.Text("option C"), "testTag_C", isSelected = params.selected.contains("C")) {},
        ),
    )
}

@Composable
fun SelectableButtonsList(
    vararg options: SelectableButton,
    modifier: Modifier = Modifier,
) {
    // Only the Column takes the caller's modifier; each button builds its own from a fresh
    // Modifier, so caller sizing or padding applies to the container alone.
    Column(
        modifier = modifier,
    ) {
        // stringResource is composable, so resource labels are resolved here during composition
        // and follow the current configuration.
        options.forEachIndexed { index, button ->
            val string = when (val string = button.string) {
                is ButtonString.Resource -> stringResource(string.resourceId)
                is ButtonString.Text -> string.text
            }
            // Selection only switches the variant; both states share the same surface and
            // contentPrimary colors.
            MeldaLioButton(
                text = string,
                onClick = button.onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // This exposes selection to accessibility services and UI tests
                        // independently of the visual variant.
                        selected = button.isSelected
                    }
                    .testTag(button.testTag),
                variant = if (button.isSelected) MeldaLioButtonVariant.Primary else MeldaLioButtonVariant.Secondary,
                colors = meldaLioContainerColors(
                    containerColor = MeldaLioTheme.colors.surface,
                    contentColor = MeldaLioTheme.colors.contentPrimary,
                ),
            )
            // This adds spacers between buttons only: three options give two spacers, after
            // indices 0 and 1, while one or zero options give none.
            if (index < options.size - 1) {
                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            }
        }
    }
}

/**
 * Covers none, one, two and all three options selected.
 */
private class SelectableButtonsListPreviewParameterProvider : PreviewParameterProvider<SelectableButtonsListPreviewParams> {
    override val values: Sequence<SelectableButtonsListPreviewParams> = sequenceOf(
        SelectableButtonsListPreviewParams(
            selected = emptySet(),
        ),
        SelectableButtonsListPreviewParams(
            selected = setOf("A"),
        ),
        SelectableButtonsListPreviewParams(
            selected = setOf("A", "C"),
        ),
        SelectableButtonsListPreviewParams(
            selected = setOf("A", "B", "C"),
        ),
    )
}

/**
 * Holds option letters that the preview matches against "A", "B" and "C".
 */
private data class SelectableButtonsListPreviewParams(
    val selected: Set<String>,
)
