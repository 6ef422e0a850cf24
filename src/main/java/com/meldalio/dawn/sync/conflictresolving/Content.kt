/*
 * Bundles id, start and end timestamps, value and meta into a data class, so two instances are
 * equal only when all five fields match.
 */
package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO

private data class Content<out T : DataPointValue>(
    private val id: DataPointId,
    private val startTimestamp: ZonedTimeDTO,
    private val endTimestamp: ZonedTimeDTO,
    private val value: T,
    private val meta: Meta
)
