package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import datamodel.DataPointId

/**
 * Pairs a cluster with a data point id; visible only in this file.
 */
private data class ResolvedCluster(
    val dataPointId: DataPointId,
    val cluster: DataPointCluster,
)
