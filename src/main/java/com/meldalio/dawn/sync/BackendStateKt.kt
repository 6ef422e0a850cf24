package com.meldalio.dawn.sync

import com.meldalio.dawn.sync.dto.DataPointDTO

/**
 * Null only when the receiver is null, since dataPoint is non-null.
 */
internal val BackendState?.dataPointOrNull: DataPointDTO?
    get() = this?.dataPoint
