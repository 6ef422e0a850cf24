/*
 * Keeps one composable lambda for a lazy-list row that shows centred text saying no items were
 * found. The row fills the full width, is padded by the theme's large spacing, and uses the
 * theme's text colour and style.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

/**
 * The lambda is held in an object, so every use shares the same instance.
 */
internal object ComposableSingletonsQueryModifiedSinceView {
  val renderEmptyItem: @Composable LazyItemScope.() -> Unit = {
      Box(Modifier.fillMaxWidth(1.0F).padding(MeldaLioTheme.dimens.spacingLarge),
          contentAlignment = Alignment.Center) {
        // The message is a literal, so changing it means editing this line.
        MeldaLioText("No items found", color = MeldaLioTheme.colors.textColor,
            style = MeldaLioTheme.typography.textStyle)
      }
    }
}
