/*
 * Turns a position into a key by indexing items and applying key.
 */
package com.meldalio.ui.base.component

class SectionItemsDefault2A(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        // A non-Number argument throws ClassCastException; 2.7 truncates to index 2.
        return invoke((item as Number).toInt())
    }

    operator fun invoke(assocID: Int): Any? {
        return key.invoke(items[assocID])
    }
}
