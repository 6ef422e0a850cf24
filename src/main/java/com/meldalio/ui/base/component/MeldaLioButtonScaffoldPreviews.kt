/*
 * Builds two full-screen button scaffold previews, both filled with list items on a hidden
 * background. The primary preview puts a weighted LazyColumn of 42 clickable items above
 * MeldaLioButtonScaffoldButtons and passes the list's canScrollForward. The secondary preview
 * gives primary and secondary buttons to MeldaLioButtonScaffold and fills its column content with
 * 43 non-lazy items, indices 0 to 42.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground

private val previewItemText: @Composable (Int) -> Unit = { i ->
    MeldaLioText("item $i")
}

private val previewItems: @Composable (Int) -> Unit = { i ->
    MeldaLioListItem(
        headlineContent = { previewItemText(i) },
        background = MeldaLioComponentBackground.Hidden,
    )
}

/**
 * The empty onClick makes each lazy row clickable, unlike the rows from previewItems.
 */
private val previewLazyItem: @Composable LazyItemScope.(Int) -> Unit = { i ->
    MeldaLioListItem(
        headlineContent = { previewItemText(i) },
        background = MeldaLioComponentBackground.Hidden,
        onClick = {},
    )
}

// The padding values are not applied; the items are laid out directly in the column.
private val previewButtonScaffold: @Composable ColumnScope.(PaddingValues) -> Unit = { paddingValues ->
    for (i in 0 until 43) {
        previewItems(i)
    }
}

@Composable
internal fun previewPrimaryButtonScaffold() {
    Column(Modifier.fillMaxSize()) {
        val lazyListState = rememberLazyListState()
        // weight(1f) gives the list only the height left after the buttons are measured, so the
        // buttons stay below it.
        LazyColumn(modifier = Modifier.weight(1f), state = lazyListState) {
            previewLazyColumnItems()
        }
        // Reading canScrollForward here makes this call recompose whenever the list reaches or
        // leaves its end.
        MeldaLioButtonScaffoldButtons(
            MeldaLioButtonScaffoldButton("Primary Button", onClick = {}),
            lazyListState.canScrollForward,
            Modifier.fillMaxWidth(),
        )
    }
}

@Composable
internal fun previewSecondaryButtonScaffold() {
    val button = MeldaLioButtonScaffoldButton("Secondary Button", onClick = {})
    MeldaLioButtonScaffold(
        MeldaLioButtonScaffoldButton("Primary Button", onClick = {}),
        Modifier.fillMaxSize(),
        button,
    ) { paddingValues ->
        previewButtonScaffold(paddingValues)
    }
}

private fun LazyListScope.previewLazyColumnItems() {
    items(42, itemContent = previewLazyItem)
}
