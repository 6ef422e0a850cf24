/*
 * Holds a mutable item list that starts at zero capacity and returns the companion's TypeKey as
 * type.
 */
package app.callbacks3

import data.TertiaryData
import data.TypeKey

class ListNode : TertiaryData {

    val items: ArrayList<Any?> = ArrayList(0)

    override val type: TypeKey
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = TypeKey(ListNode::class)
    }
}
