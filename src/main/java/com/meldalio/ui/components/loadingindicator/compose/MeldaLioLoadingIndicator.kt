/*
 * Wraps the view-based LoadingIndicator for Compose, building it under the infinite indicator
 * style, switching it to loading and applying an optional tint. The modifier gets a semantics
 * block that sets a fixed test tag and records the tint under a custom key, so UI tests can find
 * the indicator and check its color from the semantics tree.
 */
package com.meldalio.ui.components.loadingindicator.compose

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.meldalio.ui.components.loadingindicator.LoadingIndicator
import com.meldalio.ui.components.loadingindicator.R

@Composable
fun MeldaLioLoadingIndicator(
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    AndroidView(
        modifier = modifier.semantics { configureSemantics(tint, this) },
        factory = { context: Context -> createIndicator(tint, context) },
    )
}

private fun configureSemantics(
    tint: Color?,
    semanticsPropertyReceiver: SemanticsPropertyReceiver,
) {
    semanticsPropertyReceiver.testTag = "test-tag-meldalio-loading-indicator"
    // Recorded even when null, so a test can tell an untinted indicator from a tinted one.
    semanticsPropertyReceiver.tintValue = tint
}

/**
 * Public so tests can read the tint back with this key.
 */
val TintKey = SemanticsPropertyKey<Color?>(name = "Tint")

private var SemanticsPropertyReceiver.tintValue: Color? by TintKey

/**
 * Wrapping the context applies the infinite style as a theme for the view.
 */
private fun createIndicator(tint: Color?, context: Context): LoadingIndicator =
    LoadingIndicator(
        ContextThemeWrapper(
            context,
            R.style.LoadingIndicator_Infinite
        )
    ).apply {
        isLoading = true
        // Converts the Compose color to an ARGB int for the view; with no tint, the style's color
        // stays.
        tint?.run { setTint(toArgb()) }
    }

@Preview
@Composable
private fun Preview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MeldaLioLoadingIndicator()
        MeldaLioLoadingIndicator(tint = Color.Red)
        MeldaLioLoadingIndicator(modifier = Modifier.size(128.dp))
    }
}
