/*
 * Exposes new-content state as a flow, plus a suspend call that resets the underlying counts.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate

import kotlinx.coroutines.flow.Flow

interface RpmContentStateProvider {
    val newContentState: Flow<RpmContentState>

    suspend fun resetStateToDefault()
}
