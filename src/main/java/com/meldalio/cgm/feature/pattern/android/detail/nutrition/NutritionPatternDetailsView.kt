package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

@Composable
fun LazyItemScope.loadingIndicatorItem() {
    // The test tag lets UI tests find this centered indicator.
    Box(
        modifier = Modifier.fillParentMaxSize()
            .testTag("nutrition_pattern_details_view_loading_indicator"),
        contentAlignment = Alignment.Center
    ) {
        MeldaLioLoadingIndicator()
    }
}
