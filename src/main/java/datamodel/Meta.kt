package datamodel

import com.quanoto.rmf.dawn.DataPointMetaTypeCodeDuplicatedError

/**
 * @property items a set of [OriginProperty] objects.
 * The type must be distinct, except for [UnknownMeta].
 * Meta elements of type [UnknownMeta] must have distinct [UnknownMeta.typeCode] values
 */
data class Meta(val items: Set<OriginProperty>) {

    init {
        // An empty or single-item set is always valid.
        if (items.size > 1) {
            val separated = items.partition { it is UnknownMeta }
            val unknownMeta = separated.first
            val others = separated.second
            // Items other than UnknownMeta are compared by concrete class. Two items of the same
            // class throw, even when their contents differ.
            val distinctedTypes = others.map { it::class }.toSet()
            val unknownItems = unknownMeta.filterIsInstance<UnknownMeta>()
            // Items of type UnknownMeta are compared by typeCode.value, so two with the same code
            // throw.
            val distinctedUnknownType = unknownItems.distinctBy { it.typeCode.value }

            if (distinctedTypes.size != others.size) {
                throw DataPointMetaTypeCodeDuplicatedError("Duplicate MetaValues: $others")
            }
            if (distinctedUnknownType.size != unknownMeta.size) {
                throw DataPointMetaTypeCodeDuplicatedError("Duplicate UnknownMeta values with code: $unknownMeta")
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY = Meta(items = emptySet())
    }
}
