/*
 * These are the two states on the trigger's flow, and the manager maps RESUMED to enabled.
 */
package com.meldalio.cgm.feature.shutdown

enum class ShutdownState {
    RESUMED,
    SUSPENDED,
}
