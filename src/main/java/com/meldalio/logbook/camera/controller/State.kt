/*
 * Sealed root for controller states; concrete subclasses must implement every ControllerState
 * callback.
 */
package com.meldalio.logbook.camera.controller

sealed class State : ControllerState
