package com.meldalio.ui.base.component

// Default content type of a section list: always null.
object ListItemSectionDefaultKey : (Any?) -> Nothing? {
    /**
     * Nothing? allows only null, so every item, null included, yields null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
