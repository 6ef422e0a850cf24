/*
 * Resolves a numeric index to key(items[index]).
 */
package com.meldalio.ui.base.component

class SectionItemsDefault2B(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        // Narrows to Int first, so 3L and 3.0 both select items[3].
        return invoke((item as Number).toInt())
    }

    operator fun invoke(assocID: Int): Any? {
        return key.invoke(items[assocID])
    }
}
