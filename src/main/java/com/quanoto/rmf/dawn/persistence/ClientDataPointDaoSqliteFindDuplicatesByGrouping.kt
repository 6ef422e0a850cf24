package com.quanoto.rmf.dawn.persistence

import kotlin.collections.Grouping

/**
 * [Grouping] over an [Iterable] source with a key selector, as created by [Iterable.groupingBy]
 * in [ClientDataPointDaoSqlite.findDuplicatesBy].
 */
internal class ClientDataPointDaoSqliteFindDuplicatesByGrouping<T, out K>(
  private val thisGroupingBy: Iterable<T>,
  private val keySelector: (T) -> K,
) : Grouping<T, K> {
  /**
   * Returns a fresh iterator on each call, so the grouping can be evaluated again if the source
   * can be iterated more than once.
   */
  override fun sourceIterator(): Iterator<T> = thisGroupingBy.iterator()

  override fun keyOf(element: T): K = keySelector(element)
}
