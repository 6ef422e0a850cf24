/*
 * Holds an ordered list of components forming a path, with equality and hash taken from the list;
 * EMPTY is one shared instance with no components.
 */
package datamodel

class ComponentPath(val components: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY: ComponentPath = ComponentPath(components = emptyList())
    }
    override fun equals(
        other: Any?
    ): Boolean {
        val result: Boolean
        if (this === other) {
            result = true
        } else if (other !is ComponentPath) {
            result = false
        } else {
            val otherComponents = other.components
            val ownComponents = components
            // List equality depends on order, so the same components in another order form a
            // different path.
            result = ownComponents == otherComponents
        }
        return result
    }
    override fun hashCode(): Int {
        return components.hashCode()
    }
    override fun toString(): String {
        var builder = "ComponentPath(" + "components=" + components + ")"
        return builder
    }
}
