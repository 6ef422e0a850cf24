package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * A Dawn query result made ready for [DawnClusterProviderCache.updateCache]: the clusters per
 * time range section, the ids of all data points the query returned (cached clusters holding one
 * of them are re-clustered), and the query's time range boundary (first and last range; cached
 * sections overlapping it are dropped), or null when no section is to be invalidated.
 */
data class ProcessedQueryResult(
    val newSections: Map<TimeRange, List<DataPointCluster>>,
    val queryDataPointIds: Set<DataPointId>,
    val queryTimeRangeBoundary: Pair<TimeRange, TimeRange>?,
)
