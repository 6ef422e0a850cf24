package com.meldalio.ui.components.graph.android.style

/**
 * Sealed, so implementations must sit in this module and package.
 */
sealed interface RenderConfig
