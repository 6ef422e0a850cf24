/*
 * Checks meta sets for duplicates and builds a Meta from varargs.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.DataPointMetaTypeCodeDuplicatedError

internal fun Set<MetaValue>.validate() {
  // A known meta kind may appear once per class, and UnknownMeta entries may appear once per
  // encoded code.
  val (unknown, other) = partition { it is UnknownMeta }

  val uniqueOthers = other.map { it::class }.toSet()

  val uniqueUnknowns = unknown.filterIsInstance<UnknownMeta>().distinctBy { it.encodedData.code }

  if (uniqueOthers.size != other.size) {
    throw DataPointMetaTypeCodeDuplicatedError("Duplicate MetaValues: $other")
  }

  if (uniqueUnknowns.size != unknown.size) {
    throw DataPointMetaTypeCodeDuplicatedError("Duplicate UnknownMeta values with code: $unknown")
  }
}

/**
 * Equal arguments merge in toSet, so only unequal values of the same kind throw.
 */
fun Meta(vararg m: MetaValue): Meta {
  return Meta(m.toSet())
}
