/*
 * Pairs the returned query items with sync information per time range.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.DataPointValue

public data class QueryResult<out T : DataPointValue>(
    public val items: List<QueryItem<T>>,
    public val syncInfo: List<TimeRangeSyncInfo>,
)
