/*
 * Adapts an Iterable and a key function into a Grouping for standard aggregation functions such as
 * eachCount.
 */
package com.meldalio.dawn.persistence

import kotlin.collections.Grouping

internal class FindDuplicatesByGrouping<T, out K>(
    private val groupingSource: Iterable<T>,
    private val keySelector: (T) -> K
) : Grouping<T, K> {
    override fun sourceIterator(): Iterator<T> = groupingSource.iterator()
    override fun keyOf(element: T) = keySelector(element)
}
