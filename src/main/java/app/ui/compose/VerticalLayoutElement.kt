/*
 * Describes a VerticalLayoutNode bound to an AnchorState owner and a content function, with
 * orientation always Vertical. create sets all three values on a new node, and update rewrites the
 * same three on an existing node.
 */
package app.ui.compose

internal class VerticalLayoutElement<T>(
    val owner: AnchorState,
    val content: Function2<Any?, Any?, Any>,
) : w2.a1_2() {

    override fun create(): x1.p_2 {
        val node = VerticalLayoutNode()
        node.owner = owner
        node.content = content
        node.orientation = d0.n2_2.Vertical
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // owner is compared with equals, while content is compared by reference, so a new but
        // equivalent content function makes the elements unequal.
        if (other is VerticalLayoutElement<*>) {
            if (owner == other.owner && content === other.content) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = owner.hashCode() * 31
        val withContent = (content.hashCode() + result) * 31
        // Vertical is folded in as a constant, so the hash varies only with owner and content.
        return d0.n2_2.Vertical.hashCode() + withContent
    }

    override fun inspectableProperties(inspectorInfo: x2.w1_2) {}

    override fun update(verticalLayoutNode: x1.p_2) {
        val node = verticalLayoutNode as VerticalLayoutNode
        node.owner = owner
        node.content = content
        node.orientation = d0.n2_2.Vertical
    }
}
