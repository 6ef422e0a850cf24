/*
 * Holds a boolean flag and a mutable list and reports its companion's TypeKey as its type; two
 * nodes are equal only when both fields match.
 */
package app.callbacks3

import data.QuinaryData
import data.TypeKey

class FlaggedListNode : QuinaryData {

    var flag: Boolean = false
    val list: ArrayList<Any?> = ArrayList()

    override val type: TypeKey
        get() = TYPE

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, not a subclass, and a null other fails here because its
        // class is null.
        if (FlaggedListNode::class.java != other?.javaClass) {
            return false
        }
        other as FlaggedListNode
        return this.flag == other.flag && this.list == other.list
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal nodes always hash alike.
        return flag.hashCode() * 31 + list.hashCode()
    }

    companion object {
        @JvmField
        val TYPE = TypeKey(FlaggedListNode::class)
    }
}
