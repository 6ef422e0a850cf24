/*
 * Lists pump operating states, with UNDEFINED alongside stopped, running and paused.
 */
package com.meldalio.pumpcontrol.common.entity.pump

enum class OperatingState {
    STOPPED,
    RUNNING,
    PAUSED,
    UNDEFINED
}
