package app.semantics

import mu.AbstractIterator

internal class ArrayMapIterator(val map: ArrayMap) : AbstractIterator() {
    var index: Int = -1
    override fun computeNext() {
        var values: Array<Any?>
        do {
            index++
            values = map.values
        } while (index < values.size && values[index] == null)
        if (index >= values.size) {
            // Marks the iteration as finished.
            state = 2
            return
        }
        nextValue = values[index] as Any
        // Marks the next value as ready.
        state = 1
    }
}
