package com.meldalio.cgm.common.cgmdisconnect

/**
 * Describes in which context a disconnect was initiated.
 *
 * Used by [DisconnectMessageViewProvider] to tailor the error message shown when the sensor
 * cannot be reached.
 */
enum class DisconnectScenario {
    Disconnect,
    SignOut,
    /**
     * DisconnectMessageViewProvider shows this the same texts as SignOut.
     */
    SignOutWithLoading,
}
