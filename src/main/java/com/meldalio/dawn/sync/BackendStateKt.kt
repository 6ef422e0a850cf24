/*
 * Returns the data point of a possibly null state, or null.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

internal val BackendState?.dataPointOrNull: DataPointDTO?
    get() = this?.dataPoint
