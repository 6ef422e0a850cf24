/*
 * Collects the texts a user would see by walking the view tree and, inside each Compose host, its
 * unmerged semantics tree. It also clicks Compose nodes by their text. clickCompose first gathers
 * every visible Compose root, then searches each root's merged semantics tree. From a matching
 * node it climbs to the nearest ancestor with a click action. Views that are not VISIBLE are
 * skipped along with their whole subtree in both walks.
 */
package com.meldalio.logbook.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The texts on screen, from views (TextView) and from Compose (the semantics tree of each compose
 * root), and clicks on a Compose node by its text, as a user taps it.
 */
object ScreenTexts {
    /**
     * Returns texts in depth-first order with duplicates kept. The root view itself is included.
     */
    fun of(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    private fun collect(view: View, texts: MutableList<String>) {
        // A view that is not VISIBLE hides its children, so its subtree is skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) texts += view.text.toString()
        // A Compose root adds the Text entries and content descriptions of every node in its
        // unmerged tree, so each node's own texts appear separately.
        if (view is ViewRootForTest) {
            nodes(view).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += it }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /**
     * With merged set, the walk starts at the merged root, where a node that merges its
     * descendants carries their texts. The default walks the unmerged tree.
     */
    private fun nodes(root: ViewRootForTest, merged: Boolean = false): List<SemanticsNode> =
        mutableListOf<SemanticsNode>().also {
            walk(if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode, it)
        }

    /**
     * Pre-order: a node comes before its children.
     */
    private fun walk(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { walk(it, out) }
    }

    private fun composeRoots(view: View, out: MutableList<ViewRootForTest>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), out)
    }

    /** Clicks the first clickable Compose node that holds [text] (itself or a parent). Returns whether one was found. */
    fun clickCompose(root: View, text: String): Boolean {
        val roots = mutableListOf<ViewRootForTest>().also { composeRoots(root, it) }
        for (r in roots) {
            for (node in nodes(r, merged = true)) {
                // A node matches only if one of its Text entries or content descriptions equals
                // text exactly.
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                if (text in texts) {
                    // Climbs from the matching node through its parents to the first node with an
                    // OnClick action and invokes it. A node whose OnClick is present but has a
                    // null action still ends the search with true.
                    var n: SemanticsNode? = node
                    while (n != null) {
                        val click = n.config.getOrNull(SemanticsActions.OnClick)
                        if (click != null) { click.action?.invoke(); return true }
                        n = n.parent
                    }
                }
            }
        }
        // No node holding the text had a click action on its path up to the root.
        return false
    }
}
