package com.meldalio.dataconnections.glucometer.controller

/**
 * ##  Disconnect Behavior
 *
 * Specifies how the connection ends when the glucometer controller is done
 */
enum class DisconnectBehavior {

    /**
     * The controller disconnects the device itself when it finishes.
     */
    DisconnectOnFinish,

    /**
     * The controller does not disconnect; it waits for the glucometer to disconnect.
     */
    AwaitRemoteDisconnect,
}
