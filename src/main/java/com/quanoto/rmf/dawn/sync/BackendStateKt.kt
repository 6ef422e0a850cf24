/*
 * Exposes a nullable BackendState's data point, giving null when the state itself is null.
 */
package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

internal val BackendState?.dataPointOrNull: DataPointDTO?
    get() {
        return this?.dataPoint
    }
