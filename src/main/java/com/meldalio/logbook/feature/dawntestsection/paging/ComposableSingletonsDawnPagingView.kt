/*
 * Keeps one composable lambda for a lazy-list row that centres a circular progress indicator
 * across the full row width, for reuse wherever the row is needed.
 */
package com.meldalio.logbook.feature.dawntestsection.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.component.MeldaLioCircularProgressIndicator

/**
 * The lambda is a val in an object, so every use shares the same instance.
 */
internal object ComposableSingletonsDawnPagingView {
  val renderLoadingItem: @Composable LazyItemScope.() -> Unit = {
      Box(Modifier.fillMaxWidth(1.0F), contentAlignment = Alignment.Center)
      { MeldaLioCircularProgressIndicator() }
    }
}
