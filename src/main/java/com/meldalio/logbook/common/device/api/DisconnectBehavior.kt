/*
 * Two choices: disconnect when finished, or wait for the remote side to disconnect.
 */
package com.meldalio.logbook.common.device.api

enum class DisconnectBehavior {
    DisconnectOnFinish,
    AwaitRemoteDisconnect,
}
