/*
 * Lazy-list row that shows a circular progress indicator centred in the full row width, for use as
 * a loading item.
 */
package com.meldalio.logbook.feature.dawntestsection.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.MeldaLioCircularProgressIndicator

@Composable
fun LazyItemScope.dawnPagingProgressItem() {
    // With fillMaxWidth and Center alignment, the spinner stays centred across the whole row,
    // whatever its own size.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        MeldaLioCircularProgressIndicator()
    }
}
