/*
 * Holds a single nullable MetadataNode target, null until set, and reports the companion's shared
 * TypeKey as type.
 */
package app.callbacks3

import app.metadata.MetadataNode
import data.SingleRefData
import data.TypeKey

class SingleRefNode : SingleRefData {

    var target: MetadataNode? = null

    override val type: TypeKey
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = TypeKey(SingleRefNode::class)
    }
}
