/*
 * Pairs an optional name, null by default, with a zero-capacity child list, and returns the
 * companion's TypeKey as type.
 */
package app.callbacks3

import data.PrimaryData
import data.TypeKey

class NamedNode : PrimaryData {

    var name: String? = null
    val children: ArrayList<Any?> = ArrayList(0)

    override val type: TypeKey
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = TypeKey(NamedNode::class)
    }
}
