/*
 * Design-time preview of the logbook regulatory view using shared sample state. The padding uses
 * empty PaddingValues, so it adds no space.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LogbookRegulatoryViewPreview() {
    LogbookRegulatoryView(
        state = logbookRegulatoryViewStatePreviewData,
        modifier = Modifier.padding(PaddingValues()),
    )
}
