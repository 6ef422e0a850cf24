/*
 * Pairs label text with its coordinates as a value type.
 */
package com.meldalio.ui.components.graph.android.rendering

data class LabelRenderObject(
    val coordinates: FloatArray,
    val text: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this::class.java) return false

        other as LabelRenderObject

        // Equality and hashing compare array contents, because the generated versions would
        // compare only the array reference.
        if (!coordinates.contentEquals(other.coordinates)) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coordinates.contentHashCode()
        result = 31 * result + text.hashCode()
        return result
    }
}
