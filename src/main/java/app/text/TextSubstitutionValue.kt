/*
 * Pairs an original layout node with a substitute, a showing flag and optional cached layout.
 */
package app.text

import app.layout.LayoutNode

public data class TextSubstitutionValue(
    public val original: LayoutNode,
    public var substitution: LayoutNode,
    public var isShowingSubstitution: Boolean = false,
    public var layoutCache: ComposableBlock? = null,
)
