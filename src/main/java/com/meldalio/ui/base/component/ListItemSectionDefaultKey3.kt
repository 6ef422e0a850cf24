package com.meldalio.ui.base.component

// Default content type of a section list: always null.
object ListItemSectionEmptyContentType : (Any?) -> Nothing? {
    /**
     * Returns null for every input, including a null item.
     */
    override fun invoke(item: Any?): Nothing? = null
}
