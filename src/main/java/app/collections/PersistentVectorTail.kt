/*
 * Gives a read-only list view over a trie of arrays (root) plus a separate tail array. get either
 * reads the tail directly or walks down from root, picking a child with TrieUtils.indexSegment at
 * each level. listIterator passes root, tail and the trie height to JelloContentWrapper.
 */
package app.collections

import app.checks.ComposableSheet
import app.trie.TrieUtils

class PersistentVectorTail(
    val root: Array<Any?>,
    val tail: Array<Any?>,
    override val size: Int,
    val shift: Int,
) : PersistentListBase<Any?>() {

    init {
        // Any size of 32 or less throws here.
        if (size <= 32) {
            val message = "Trie-based persistent vector should have at least 33 elements, got $size"
            throw IllegalArgumentException(message)
        }
    }

    override fun get(index: Int): Any? {
        ComposableSheet.checkElementIndex(index, size)
        var buffer: Array<Any?>
        // Indices past the last full leaf live in the tail; the rest are found by walking down the trie.
        if (((size - 1) and -32) <= index) {
            // For size 40, (39 and -32) is 32, so indices 32 through 39 come from tail.
            buffer = tail
        } else {
            buffer = root
            var level = shift
            // The level drops by 5 on each step until it reaches zero, and then index and 31 picks
            // the slot in the leaf.
            while (level > 0) {
                @Suppress("UNCHECKED_CAST")
                buffer = buffer[TrieUtils.indexSegment(index, level)] as Array<Any?>
                level -= 5
            }
        }
        return buffer[index and 31]
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        ComposableSheet.checkPositionIndex(index, size)
        // (shift / 5) + 1 is the number of trie levels; for example, shift 5 gives 2.
        return JelloContentWrapper(index, size, (shift / 5) + 1, root, tail)
    }
}
