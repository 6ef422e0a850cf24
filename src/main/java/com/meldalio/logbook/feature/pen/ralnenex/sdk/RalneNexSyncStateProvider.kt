package com.meldalio.logbook.feature.pen.ralnenex.sdk

import my.f2_2

interface RalneNexSyncStateProvider {
    /**
     * Exposes the current sync card state wrapped in f2_2.
     */
    val ralneNexSyncCardState: f2_2<RalneNexSyncCardState>
}
