/*
 * Holds the active filter options, which are changed by adding, removing or resetting them and
 * observed as a Flow of Filter values.
 */
package com.meldalio.logbook.feature.search.domain

import com.meldalio.logbook.feature.search.model.Filter
import kotlinx.coroutines.flow.Flow

interface ActiveFilterRepository {
    fun add(filterOption: Filter.FilterOption)
    fun addAll(filterOptions: List<Filter.FilterOption>)
    fun remove(filterOption: Filter.FilterOption)
    fun removeAll(filterOptions: List<Filter.FilterOption>)
    fun reset()
    fun observe(): Flow<Filter>
}
