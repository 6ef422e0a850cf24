/*
 * Holds the user's chosen search filter options in a state flow that observers collect through
 * observe. Every change builds a new option list from the current value and emits it wrapped in a
 * new Filter. Additions go through canAdd, which rejects duplicates, a second instance of a
 * single-instance kind, growth past the cap, and any mix of Hyper, Hypo and TargetRange.
 */
package com.meldalio.logbook.feature.search.data

import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.search.domain.ActiveFilterRepository
import com.meldalio.logbook.feature.search.model.Filter
import com.meldalio.logbook.feature.search.model.canHaveMultipleInstances
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@UserScope
internal class ActiveFilterRepositoryImpl : ActiveFilterRepository {

    private val activeFilterFlow = MutableStateFlow<Filter>(Filter(emptyList()))
    private val activeFilter: Filter
        get() = activeFilterFlow.value

    /**
     * A new Filter is emitted even when canAdd rejects the option, so observers can receive one
     * with unchanged options.
     */
    override fun add(filterOption: Filter.FilterOption) {
        val current = activeFilter.activeOptions.toMutableList()
        if (current.canAdd(filterOption)) current.add(filterOption)
        activeFilterFlow.tryEmit(Filter(current))
    }

    /**
     * Each option is checked against the list as it has already grown in this call, so of two
     * conflicting options such as Hyper then Hypo only the first is kept.
     */
    override fun addAll(filterOptions: List<Filter.FilterOption>) {
        val current = activeFilter.activeOptions.toMutableList()
        filterOptions.forEach { filterOption -> if (current.canAdd(filterOption)) current.add(filterOption) }
        activeFilterFlow.tryEmit(Filter(current))
    }

    override fun observe(): Flow<Filter> = activeFilterFlow.asStateFlow()

    /**
     * Drops every entry equal to the option, not only the first.
     */
    override fun remove(filterOption: Filter.FilterOption) {
        val newFilter = activeFilter.activeOptions.filter { it != filterOption }
        activeFilterFlow.tryEmit(Filter(newFilter))
    }

    override fun removeAll(filterOptions: List<Filter.FilterOption>) {
        val newFilter = activeFilter.activeOptions.filter { option -> filterOptions.none { it == option } }
        activeFilterFlow.tryEmit(Filter(newFilter))
    }

    override fun reset() {
        activeFilterFlow.tryEmit(Filter(emptyList()))
    }

    /**
     * Checks run in order, and the first failing one decides; for example, with Hypo already
     * active, adding Hyper is not a duplicate and not a second Hyper, but it fails the final
     * mutual-exclusion check.
     */
    private fun List<Filter.FilterOption>.canAdd(newOption: Filter.FilterOption): Boolean {
        val sameType = filterIsInstance(newOption.javaClass)
        if (contains(newOption)) return false

        if (!newOption.canHaveMultipleInstances() && sameType.isNotEmpty()) {
            return false
        }
        // With 60 options active, nothing more is added, whatever its kind.
        if (size >= MAX_INSTANCE_COUNTER) {
            return false
        }
        return when (newOption) {
            Filter.FilterOption.Hyper -> {
                !any { it is Filter.FilterOption.Hypo || it is Filter.FilterOption.TargetRange }
            }

            Filter.FilterOption.Hypo -> {
                !any { it is Filter.FilterOption.Hyper || it is Filter.FilterOption.TargetRange }
            }

            Filter.FilterOption.TargetRange -> {
                !any { it is Filter.FilterOption.Hyper || it is Filter.FilterOption.Hypo }
            }

            else -> true
        }
    }

    companion object {
        const val MAX_INSTANCE_COUNTER = 60
    }
}
