/*
 * Holds a set of meta values that is checked for duplicates when constructed.
 */
package com.quanoto.rmf.dawn.datapoint

data class Meta(val items: Set<MetaValue>) {
  companion object {
    val EMPTY = Meta(emptySet())
  }

  init {
    if (items.size > 1) {
      items.validate()
    }
  }
}
