/*
 * Stores values in array slots indexed by integer key; size counts only slots filled from empty,
 * so overwrites leave it unchanged.
 */
package app.semantics

internal class ArrayMap : ArrayMapBase() {
    var values: Array<Any?> = arrayOfNulls(20)
    override var size: Int = 0

    override fun set(key: Int, value: Any) {
        // Key 45 with 20 slots doubles to 40, then 80.
        while (values.size <= key) with(values) { values = Array(size * 2) {if (it < size) values[it] else null} }
        if (values[key] == null) with(size.inc()) { size = this }
        values[key] = value
    }
    override fun get(key: Int): Any? = values.getOrNull(key)
    override fun iterator() = ArrayMapIterator(this)
}
