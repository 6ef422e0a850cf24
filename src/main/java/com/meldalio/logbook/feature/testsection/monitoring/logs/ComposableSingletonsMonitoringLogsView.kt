/*
 * Keeps one composable lambda as a singleton value that draws a centered, horizontally padded "No
 * log files found." message as a lazy list item.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

/**
 * Holding the lambda in an object lets every use share one instance.
 */
internal object `ComposableSingletons$MonitoringLogsViewKt` {
    // Shown as the list item when there are no log files.
    internal val `lambda$-1245062323`: @Composable LazyItemScope.() -> Unit = {
        MeldaLioText(
            text = "No log files found.",
            modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
        )
    }
}
