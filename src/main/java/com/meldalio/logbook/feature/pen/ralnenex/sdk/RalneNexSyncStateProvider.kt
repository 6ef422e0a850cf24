package com.meldalio.logbook.feature.pen.ralnenex.sdk

import kotlinx.coroutines.flow.StateFlow

interface RalneNexSyncStateProvider {
    /**
     * Exposes the current sync card state wrapped in StateFlow.
     */
    val ralneNexSyncCardState: StateFlow<RalneNexSyncCardState>
}
