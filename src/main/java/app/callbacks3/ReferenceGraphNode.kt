/*
 * Holds an integer kind, an optional MetadataReference owner and four nullable MetadataNode slots,
 * all unset by default; type returns the one TypeKey created in the companion object.
 */
package app.callbacks3

import app.metadata.MetadataNode
import app.metadata.MetadataReference
import data.QuaternaryData
import data.TypeKey

class ReferenceGraphNode : QuaternaryData {

    var kind: Int = 0
    var owner: MetadataReference? = null
    var first: MetadataNode? = null
    var second: MetadataNode? = null
    var third: MetadataNode? = null
    var fourth: MetadataNode? = null

    override val type: TypeKey
        get() = TYPE

    companion object {
        @JvmField
        val TYPE = TypeKey(ReferenceGraphNode::class)
    }
}
