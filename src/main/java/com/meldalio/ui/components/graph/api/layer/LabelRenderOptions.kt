/*
 * Serializable label layout flags, both off by default.
 */
package com.meldalio.ui.components.graph.api.layer

import java.io.Serializable

data class LabelRenderOptions(
    val renderOutSideGraph: Boolean = false,
    val addVerticalMargin: Boolean = false,
) : Serializable
