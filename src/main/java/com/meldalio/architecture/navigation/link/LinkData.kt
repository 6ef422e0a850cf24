/*
 * Holds a parsed link whose path is consumed from currentPathIndex onward; toString marks that
 * position in the path.
 */
package com.meldalio.architecture.navigation.link

data class LinkData(
    val scheme: String = "",
    val authority: String = "",
    val path: String,
    val currentPathIndex: Int = 0,
    val args: Any? = null,
) {
    private fun highlightCurrentPathIndex() =
        StringBuilder(path).apply {
            // Nothing is inserted when the index is at or past the end of the path.
            if (currentPathIndex < path.length) insert(currentPathIndex, "] ➡")
        }.toString()

    override fun toString(): String = "$schemeAndAuthority/${highlightCurrentPathIndex()}"

    companion object
}
