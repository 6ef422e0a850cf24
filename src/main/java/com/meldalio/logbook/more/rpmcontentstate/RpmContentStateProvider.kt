/*
 * Exposes a stream of new-content states and a suspendable reset.
 */
package com.meldalio.logbook.more.rpmcontentstate

import kotlinx.coroutines.flow.Flow

public interface RpmContentStateProvider {
    public val newContentState: Flow<RpmContentState>
    public suspend fun resetStateToDefault()
}
