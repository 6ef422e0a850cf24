/*
 * Supplies preview content for the fast scrollbar: a hint text, a list row that wraps it, a
 * scrolling list of 100 numbered rows with the scrollbar laid over its right edge, and the
 * scrollbar component on its own. In the list preview, the LazyColumn and FastScrollbar get the
 * same LazyListState. The count given to the scrollbar is the data count and leaves out the hint
 * row.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText

internal object ComposableSingletonsFastScrollbarView {

    internal val interactiveModeHint: @Composable () -> Unit = {
        MeldaLioText("Use interactive mode to test this.")
    }

    internal val interactiveModeHintItem: @Composable LazyItemScope.() -> Unit = {
        MeldaLioListItem(
            modifier = Modifier.fillMaxWidth(),
            headlineContent = interactiveModeHint,
        )
    }

    internal val scrollableListPreview: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize()) {
            // remember keeps the same 0..99 list across recompositions instead of rebuilding it
            // each time.
            val fakeItems = remember { (0 until 100).map { it } }
            val listState = rememberLazyListState()

            LazyColumn(state = listState) {
                // The hint is the first row, so the column holds 101 rows while fakeItems.size is
                // 100.
                item(content = interactiveModeHintItem)
                // ItemContentType returns null for every row, so all data rows share one content
                // type; element 7 is shown as "Item 7" through ItemTextLambda.
                items(
                    count = fakeItems.size,
                    contentType = ItemContentType,
                    itemContent = { index ->
                        val element = fakeItems[index]
                        MeldaLioListItem(
                            modifier = Modifier.fillMaxWidth(),
                            supportingContent = { ItemTextLambda(element)() },
                        )
                    },
                )
            }
            // Aligned to the Box's centre end and stretched to full height, so the scrollbar sits
            // along the right edge over the list.
            val verticalScrollbarModifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd)
                .padding(MeldaLioTheme.dimens.scrollbarPadding)
            // Passes 100, not the 101 rows in the column.
            FastScrollbar(listState, fakeItems.size, verticalScrollbarModifier)
        }
    }

    /**
     * The list state is not attached to any list, so it stays at its first item. The arguments are
     * positional, so their order must match FastScrollbarComponent's parameters. The thumb colour
     * is drawn at 30% alpha.
     */
    internal val scrollbarComponentPreview: @Composable () -> Unit = {
        val modifier = Modifier
            .fillMaxHeight()
            .padding(MeldaLioTheme.dimens.outerPadding)
        val listState = rememberLazyListState()
        val fakeItemCount = 100

        FastScrollbarComponent(
            listState,
            fakeItemCount,
            MeldaLioTheme.colors.scrollbarTrack,
            MeldaLioTheme.dimens.scrollbarWidth,
            MeldaLioTheme.dimens.indicatorSize,
            MeldaLioTheme.colors.scrollbarThumb.copy(alpha = 0.3f),
            false,
            {},
            modifier,
        )
    }
}
