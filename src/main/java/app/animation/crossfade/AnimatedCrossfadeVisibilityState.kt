package app.animation.crossfade

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Previous and current content of a crossfade together with the key of the current content.
 */
data class AnimatedCrossfadeVisibilityState(
  val previousContent: ComposableLambda?,
  val currentContent: ComposableLambda,
  val contentKey: Int
)
