/*
 * Looks up items by position and returns whatever key yields.
 */
package com.meldalio.ui.base.component

class SectionItemsDefault2C(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return invoke((item as Number).toInt())
    }

    operator fun invoke(assocID: Int): Any? {
        // An index below zero or at least items.size throws IndexOutOfBoundsException.
        return key.invoke(items[assocID])
    }
}
