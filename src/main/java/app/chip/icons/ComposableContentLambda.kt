package app.chip.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.chip.item.ItemLayout
import app.chip.item.ItemModel
import y.c0_2

/**
 * Content with an optional leading slot, a weighted middle slot and an optional trailing slot.
 * The side slots are separated from the middle slot by [spacing].
 */
internal fun RowScope.slotsContent(
    leading: (@Composable () -> Unit)?,
    spacing: Dp,
    label: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)?,
): @Composable () -> Unit = {
    Row(modifier = c0_2.a(Alignment.CenterStart)) {
        // The spacer is added only with a leading slot, so a missing slot takes no width.
        if (leading != null) {
            leading()
            Spacer(Modifier.width(spacing))
        }
    }
    Box(Modifier.weight(1f, fill = false)) {
        label()
    }
    Row(modifier = c0_2.a(Alignment.CenterEnd)) {
        if (trailing != null) {
            // The spacer comes before the trailing slot so the gap stays between it and the label.
            Spacer(Modifier.width(spacing))
            trailing()
        }
    }
}

/**
 * Content showing an [ItemLayout] aligned to the end, moved down by [topPadding].
 */
internal fun ColumnScope.itemContent(
    content: @Composable () -> Unit,
    model: ItemModel,
    modifier: Modifier,
    topPadding: Dp,
): @Composable () -> Unit = {
    ItemLayout(content, model, modifier.align(Alignment.End).padding(top = topPadding))
}
