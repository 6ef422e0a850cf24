package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import kotlin.reflect.KClass

/**
 * The data types that DataPointListFragment hands on when it leaves the list: the clicked row's
 * type when a detail opens, the types of the list's current filter when the type filter opens.
 */
data class DataTypeFilter(
    val dataTypes: List<KClass<*>>,
)
