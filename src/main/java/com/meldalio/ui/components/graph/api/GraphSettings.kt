/*
 * Bundles graph behaviour options with defaults; @JvmOverloads lets Java callers omit trailing
 * arguments, and the extension reports whether either axis scrolls.
 */
package com.meldalio.ui.components.graph.api

import java.io.Serializable

data class GraphSettings @JvmOverloads constructor(
    val scrollable: Scrollable = Scrollable(false, false),
    var serializeDataSets: Boolean = true,
    var resolveLabelCollisions: Boolean = false,
    var minimumGraphMargins: GraphMargins = GraphMargins()
) : Serializable

fun GraphSettings.isScrollableInAnyDirection(): Boolean =
    scrollable.onXAxis || scrollable.onYAxis
