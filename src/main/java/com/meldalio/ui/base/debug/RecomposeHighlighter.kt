package com.meldalio.ui.base.debug

import androidx.compose.ui.Modifier

/**
 * recomposeHighlighter to determine the scope of recompositions.
 */
public fun Modifier.recomposeHighlighter(): Modifier = this.then(RecomposeHighlighterElement())
