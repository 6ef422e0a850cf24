/*
 * Holds the fields used for data point content equality; as a data class, equals compares all four
 * private properties.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO

internal data class Content<T : DataPointValue>(
    private val startTimestamp: ZonedTimeDTO,
    private val endTimestamp: ZonedTimeDTO,
    private val value: T,
    private val meta: Meta,
)
