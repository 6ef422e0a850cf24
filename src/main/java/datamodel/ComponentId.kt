/*
 * Wraps a component id string; equality, hash and text all follow that string.
 */
package datamodel

class ComponentId(
    @JvmField val value: String
) {
    override fun equals(
        other: Any?
    ): Boolean {
        return other is ComponentId &&
                value == other.value
    }
    override fun hashCode(): Int {
        return value.hashCode()
    }
    override fun toString(): String {
        var builder = "ComponentId(value=" + value + ")"
        return builder
    }
}
