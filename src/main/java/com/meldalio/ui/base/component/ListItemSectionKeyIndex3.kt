package com.meldalio.ui.base.component

// Maps a list index to the key of the item at that index.
class ListItemSectionItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {

    /**
     * The item may be null; key must accept null.
     */
    override fun invoke(index: Int): Any? =
        key(items[index])
}
