package app.compose5

/**
 * Mutable holder for a single [Int] value.
 */
internal class IntRef(var element: Int = 0) {
    /**
     * The hex identity hash tells apart instances holding the same element.
     */
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
