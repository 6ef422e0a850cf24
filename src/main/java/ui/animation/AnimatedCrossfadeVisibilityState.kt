/*
 * A data class holding optional previous content, current composable content and an integer key,
 * compared by all three.
 */
package ui.animation

import androidx.compose.runtime.Composable

public data class AnimatedCrossfadeVisibilityState(
    val previousContent: (@Composable () -> Unit)?,
    val currentContent: @Composable () -> Unit,
    val contentKey: Int,
)
