/*
 * Pairs one limit-line layer with the tag it is stored under.
 */
package com.meldalio.ui.components.therapygraph.limitlines.internal

import com.meldalio.ui.components.graph.api.layer.LimitLineLayer

data class HourLines(
    val limitLineLayer: LimitLineLayer,
    val tag: String,
)
