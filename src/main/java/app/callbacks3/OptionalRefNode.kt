/*
 * Holds one nullable MetadataNode target, unset by default, and reports the companion's shared
 * TypeKey as its type.
 */
package app.callbacks3

import app.metadata.MetadataNode
import data.SecondaryData
import data.TypeKey

class OptionalRefNode : SecondaryData {

    var target: MetadataNode? = null

    override val type: TypeKey
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = TypeKey(OptionalRefNode::class)
    }
}
