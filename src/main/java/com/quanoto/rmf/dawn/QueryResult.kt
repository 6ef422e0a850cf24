package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * The result of a query.
 *
 * @property items Each data point item in the result.
 * @property syncInfo Sync information for the covered time-window of the query.
 */
public data class QueryResult<T : DataPointValue>(
  val items: List<QueryItem<T>>,
  val syncInfo: List<TimeRangeSyncInfo>,
)
