package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag

import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

@Composable
fun j0.d_2.loadingIndicatorItem() {
    // The test tag lets UI tests find this centered indicator.
    Box(
        modifier = j0.d_2.b(this)
            .testTag("nutrition_pattern_details_view_loading_indicator"),
        contentAlignment = Alignment.Center
    ) {
        MeldaLioLoadingIndicator()
    }
}
