/*
 * Previews for the data point row: one shows the bare row background in a 300 by 50 dp box, and
 * the other stacks every entry of listDataPointItemPreviewData as a ListDataPointItem. Both wrap
 * their content in MeldaLioTheme(true) so that the theme dimensions and colors resolve.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.preview.MeldaLioPreviews

@MeldaLioPreviews
@Composable
private fun ListDataPointItemBackgroundPreview() {
    MeldaLioTheme(true) {
        Box(modifier = Modifier.size(300.dp, 50.dp)) {
            ListDataPointItemBackground()
        }
    }
}

@MeldaLioPreviews
@Composable
private fun ListDataPointItemPreview() {
    MeldaLioTheme(true) {
        Column(
            modifier = Modifier
                .padding(MeldaLioTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.p),
        ) {
            listDataPointItemPreviewData.forEach { ListDataPointItem(it) }
        }
    }
}
