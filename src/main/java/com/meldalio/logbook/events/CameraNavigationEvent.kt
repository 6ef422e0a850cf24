/*
 * Camera-flow navigation events for the event bus: step back, or jump to a given State.
 */
package com.meldalio.logbook.events

import com.meldalio.logbook.camera.controller.State
import com.meldalio.logbook.common.legacy.eventbus.Event

sealed class CameraNavigationEvent : Event {
    class GoBack : CameraNavigationEvent()
    class GoTo(val state: State) : CameraNavigationEvent()
}
