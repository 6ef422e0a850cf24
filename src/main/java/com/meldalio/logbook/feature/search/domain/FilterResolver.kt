package com.meldalio.logbook.feature.search.domain

import com.meldalio.logbook.feature.search.model.Filter
import kotlinx.coroutines.flow.Flow

interface FilterResolver {
    /**
     * Element type is left open as Flow<*>, so callers can't assume a concrete state type.
     */
    fun observe(): Flow<*>
    fun observeActiveOptions(): Flow<List<Filter.FilterOption>>
}
