/*
 * Wraps a set of metadata values; init rejects duplicate kinds whenever two or more are present.
 */
package com.meldalio.dawn.datapoint

public data class Meta(
    val items: Set<MetaValue>,
) {

    init {
        when {
            items.count() > 1 -> items.validate()
        }
    }

    public companion object {
        public val EMPTY: Meta = Meta(setOf())
    }
}
