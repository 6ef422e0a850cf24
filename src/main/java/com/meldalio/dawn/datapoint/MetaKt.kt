@file:JvmName("MetaKt")

package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.DataPointMetaTypeCodeDuplicatedError
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

public fun Meta(vararg m: MetaValue): Meta = Meta(m.toSet())

/**
 * Verify the following invariants for this [Meta]: # of [MetaValue]s == # distinct KClasses of [MetaValue]s &&
 * # of [UnknownMeta]s == # distinct [EncodedTypeCode]s of [UnknownMeta]s.
 * Throws [DataPointMetaTypeCodeDuplicatedError] when one of the invariants is violated.
 */
internal fun Set<MetaValue>.validate() {
    val groups = this
        .groupBy {
            // All known values share one group key; UnknownMeta values get their own.
            when (it) {
                is UnknownMeta -> UnknownMeta::class
                else -> MetaValue::class
            }
        }
    val unknownMeta = groups[UnknownMeta::class].orEmpty().toSet().map {
        it as UnknownMeta
    }

    // Two known values of the same class make these counts differ.
    val knownValuesCount = groups[MetaValue::class].orEmpty().distinctBy { it::class }.size
    val knownValuesExcludingUnknown = groups[MetaValue::class].orEmpty().size

    // UnknownMeta values must differ by encoded type code, not only by payload.
    val unknownValuesCount = unknownMeta.distinctBy { it.encodedData.code }.size
    val unknownValuesExcludingDuplicates = unknownMeta.size
    when {
        // Known duplicates are checked first, so that error wins when both occur.
        knownValuesCount != knownValuesExcludingUnknown -> throw DataPointMetaTypeCodeDuplicatedError("Duplicate MetaValues: ${groups[MetaValue::class].orEmpty()}")
        unknownValuesCount != unknownValuesExcludingDuplicates -> throw DataPointMetaTypeCodeDuplicatedError("Duplicate UnknownMeta values with code: $unknownMeta")
    }
}
