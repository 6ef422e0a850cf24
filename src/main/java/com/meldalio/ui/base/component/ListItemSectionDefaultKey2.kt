package com.meldalio.ui.base.component

// Default content type of a section list: always null.
object ListItemSectionDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
