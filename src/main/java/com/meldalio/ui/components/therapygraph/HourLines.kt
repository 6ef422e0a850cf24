/*
 * Pairs a limit-line layer with a tag; construction and copy stay module-internal.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.ui.components.graph.api.layer.LimitLineLayer

@ConsistentCopyVisibility
data class HourLines internal constructor(
    val limitLineLayer: LimitLineLayer,
    val tag: String
)
