/*
 * Key function that ignores its argument and always returns null.
 */
package com.meldalio.ui.base.component

object SectionItemsDefault1A : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
