/*
 * Orders queries newest date first by swapping the arguments to compareValues.
 */
package com.meldalio.logbook.feature.dawntestsection.list

internal class QueryDateDescendingComparator : Comparator<DataPointAdapterItem.Query>{
    override fun compare(o1: DataPointAdapterItem.Query, o2: DataPointAdapterItem.Query): Int = compareValues(o2.date, o1.date)
}
