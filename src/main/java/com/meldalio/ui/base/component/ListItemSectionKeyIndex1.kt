package com.meldalio.ui.base.component

// Maps a list index to the key of the item at that index.
class ListItemSectionKeyIndex(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until items.size.
     */
    override fun invoke(index: Int): Any? =
        key(items[index])
}
