package com.meldalio.logbook.feature.dawntestsection.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCircularProgressIndicator

/**
 * The row below the last loaded data point while the pager has not reached the end (written from
 * its caller in DawnPagingView): a progress indicator centred in the row.
 */
@Composable
internal fun PageLoadingView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(MeldaLioTheme.dimens.smallPadding),
        contentAlignment = Alignment.Center,
    ) {
        MeldaLioCircularProgressIndicator()
    }
}
