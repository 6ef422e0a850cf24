/*
 * Splits an iterable into runs of adjacent elements that share a key, keeping the original order.
 * Elements are grouped by key along with their indices, each group is cut wherever the indices
 * skip, and the runs are sorted by their first index. Keys A, A, B, A give three runs: A×2, B, A.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail

fun <T, K> Iterable<T>.groupByContinuous(keySelector: (T) -> K): List<Pair<K, List<T>>> {
    return withIndex()
        .groupBy { keySelector(it.value) }
        .mapValues { (_, values) ->
            values.sortedBy { it.index }
                .fold(listOf<List<IndexedValue<T>>>()) { acc, value ->
                    acc.toMutableList()
                        .apply {
                            // Extends the current run only when this index directly follows the
                            // run's last index.
                            if (isNotEmpty() && last().last().index == value.index - 1) {
                                set(lastIndex, last() + value)
                            } else {
                                add(listOf(value))
                            }
                        }
                }
        }
        .flatMap { it.value.map { list -> it.key to list } }
        .sortedBy { it.second.first().index }
        .map { it.first to it.second.map { v -> v.value } }
}
