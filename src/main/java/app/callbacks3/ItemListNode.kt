/*
 * Holds a mutable list of nullable items and reports the companion's shared TypeKey as its type.
 */
package app.callbacks3

import data.SenaryData
import data.TypeKey

class ItemListNode : SenaryData {

    val items: ArrayList<Any?> = ArrayList()

    override val type: TypeKey
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = TypeKey(ItemListNode::class)
    }
}
