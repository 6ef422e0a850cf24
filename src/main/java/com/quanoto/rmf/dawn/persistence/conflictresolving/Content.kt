/*
 * Data-class equality over start, end, value and meta lets two data points be compared by content.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO

internal data class Content<T : DataPointValue>(private val startTimestamp: ZonedTimeDTO, private val endTimestamp: ZonedTimeDTO, private val value: T, private val meta: Meta)
