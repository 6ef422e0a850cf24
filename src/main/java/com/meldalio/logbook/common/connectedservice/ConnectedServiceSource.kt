/*
 * Names the three origins a connected service can be listed from.
 */
package com.meldalio.logbook.common.connectedservice


enum class ConnectedServiceSource {
    BACKEND,
    GOOGLE_FIT,
    GOOGLE_HEALTH_CONNECT,
}
