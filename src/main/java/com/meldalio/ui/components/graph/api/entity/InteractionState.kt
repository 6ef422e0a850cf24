/*
 * Bundles an optional highlight and indicator; both default to null.
 */
package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable

data class InteractionState(
    val highlightingState: HighlightingState? = null,
    val indicator: GraphIndicator? = null,
) : Serializable
