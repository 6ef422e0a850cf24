/*
 * Exposes a flow of Unit values whose emissions carry no data.
 */
package com.meldalio.logbook.common.pen.api

import kotlinx.coroutines.flow.Flow

public interface PenCardRefreshTrigger {
    public val penCardRefreshFlow: Flow<Unit>
}
