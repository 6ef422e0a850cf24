/*
 * Reports true only when no cluster was found, that is, when the argument is null.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.logbook.common.data.clustering.DataPointCluster

internal suspend fun FixPenEntryViewModel.isDawnInsulinDataPointClusterMissing(
    dataPointCluster: DataPointCluster?,
): Boolean = dataPointCluster == null
