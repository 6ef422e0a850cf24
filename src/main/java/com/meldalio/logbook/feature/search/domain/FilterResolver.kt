package com.meldalio.logbook.feature.search.domain

import com.meldalio.logbook.feature.search.model.FilterState
import kotlinx.coroutines.flow.Flow

interface FilterResolver {
    /**
     * Emits the whole filter state; observeActiveOptions emits the options marked active in it.
     */
    fun observe(): Flow<FilterState>
    fun observeActiveOptions(): Flow<List<FilterState.BaseOption.Option<*>>>
}
