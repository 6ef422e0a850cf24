/*
 * Lays out chip previews in a caller's column: for each selected value a text header, then for
 * each enabled value one closeable, filter and selectable chip, all with empty click handlers.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.createEggDrawable
import text.JelloTextLabel

/**
 * Preview Composable function for chip components.
 *
 * Displays different chip styles (closeable, filter, selectable) in both selected and unselected states,
 * each enabled and disabled.
 */
@Composable
fun ColumnScope.previewChips()
{
    // True comes first, so the selected block and its header come before the unselected one.
    listOf(true, false).forEach { selected ->
        MeldaLioText(if (selected) "selected >" else "unselected >")
        // Two selection values times two enabled values times three chip kinds gives twelve chips
        // in all.
        listOf(true, false).forEach { enabled ->
            MeldaLioChipCloseable(
                onClick = { },
                selected = selected,
                enabled = enabled,
                label = { JelloTextLabel("Closeable")  }
            )
            MeldaLioChipFilter(
                onClick = { },
                selected = selected,
                label = { JelloTextLabel("Filter")  },
                enabled = enabled
            )
            // Only the selectable chip carries a leading egg icon.
            MeldaLioChipSelectable(
                onClick = { },
                selected = selected,
                enabled = enabled,
                chipContent = { JelloTextLabel("Selectable")  },
                leadingIcon = { MeldaLioIcon(
                        createEggDrawable(MeldaLioIcons.default)
                    )
                }
            )
        }
        // Large theme spacing separates the selected block from the unselected one.
        Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
    }
}
