/*
 * Supplies the element behind the recomposeHighlighter modifier: it creates a
 * RecomposeHighlighterModifier node once and, on later recompositions, calls incrementCompositions
 * on that node through update.
 */
package com.meldalio.ui.base.debug

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * ModifierNodeElement used for adding the [recomposeHighlighter] modifier to a Composable.
 */
internal class RecomposeHighlighterElement : ModifierNodeElement<RecomposeHighlighterModifier>() {
    override fun create() = RecomposeHighlighterModifier()

    override fun update(node: RecomposeHighlighterModifier) {
        node.incrementCompositions()
    }

    override fun InspectorInfo.inspectableProperties() {
        debugInspectorInfo { name = "recomposeHighlighter" }
    }

    /**
     * Because this always returns false, Compose treats each recomposition's element as changed
     * and calls update on the existing node instead of skipping it.
     */
    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = System.identityHashCode(this)
}
