/*
 * Holds two fixed composable row lambdas for a lazy list: one shows the empty-list view and one
 * shows a loading indicator. Both fill the row width and are padded by the theme content padding
 * on start, top and end, with no bottom padding. Because they are object fields, the same lambda
 * instances are reused each time a row is emitted.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

internal object ComposableSingletonsDataPointListView {

    /**
     * Row used when there are no data points to list.
     */
    internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        EmptyDataPointListView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MeldaLioTheme.dimens.contentPadding,
                    top = MeldaLioTheme.dimens.contentPadding,
                    end = MeldaLioTheme.dimens.contentPadding,
                ),
        )
    }

    /**
     * The padding goes on the Box, so the indicator inside is laid out within the padded area.
     */
    internal val loadingListItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MeldaLioTheme.dimens.contentPadding,
                    top = MeldaLioTheme.dimens.contentPadding,
                    end = MeldaLioTheme.dimens.contentPadding,
                ),
        ) {
            // fillMaxWidth comes before size, which fixes the width first, so size can only settle
            // the height: the indicator spans the row width and is indicatorSize tall.
            MeldaLioLoadingIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(MeldaLioTheme.dimens.indicatorSize),
            )
        }
    }
}
