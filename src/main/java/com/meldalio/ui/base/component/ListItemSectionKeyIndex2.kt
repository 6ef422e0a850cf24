package com.meldalio.ui.base.component

// Maps a list index to the key of the item at that index.
class ListItemSectionContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {

    /**
     * An index outside 0 until items.size throws before contentType runs.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
