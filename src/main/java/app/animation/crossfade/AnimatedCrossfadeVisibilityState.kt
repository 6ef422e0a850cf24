package app.animation.crossfade

import r1.d_2

/**
 * Previous and current content of a crossfade together with the key of the current content.
 */
data class AnimatedCrossfadeVisibilityState(
  val previousContent: d_2?,
  val currentContent: d_2,
  val contentKey: Int
)
