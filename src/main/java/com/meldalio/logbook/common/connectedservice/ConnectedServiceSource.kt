package com.meldalio.logbook.common.connectedservice

import core.c_2

/**
 * Entry order sets each ordinal, so reordering changes ordinal-based comparisons.
 */
enum class ConnectedServiceSource {
    BACKEND,
    @c_2 GOOGLE_FIT,
    GOOGLE_HEALTH_CONNECT,
}
