package com.meldalio.logbook.camera.controller

import com.meldalio.logbook.camera.EntryPoint
import com.meldalio.logbook.camera.ScreenManager
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.events.CameraNavigationEvent
import rx.subscriptions.CompositeSubscription

internal class CameraController(
	screenManager: ScreenManager,
	private val eventBus: EventBus,
	entryPoint: EntryPoint
) {

	/**
	 * This state receives every callback until the first GoTo event arrives.
	 */
	private var controllerState: ControllerState = EmptyBackstackState(screenManager, eventBus, entryPoint)

	/**
	 * Stack of the states the controller navigated to. The last item is the current state;
	 * the initial state is not part of the stack.
	 */
	private val states = mutableListOf<ControllerState>()
	private val subscriptions = CompositeSubscription()

	fun init() {
		controllerState.init()
	}

	/**
	 * Used to handle page navigation. It receives the state of the next page,
	 * changes the controllerState to that new state and pushes it onto [states].
	 *
	 * @param state the state of the next page
	 */
	private fun goToNextState(state: State) {
		// Throws ClassCastException if the posted state is not a ControllerState.
		controllerState = state as ControllerState
		states.add(controllerState)
	}

	/**
	 * Drops the current state and makes the one below it current, matching the popped fragment.
	 */
	private fun goToPreviousState() {
		states.removeAt(states.size - 1)
		controllerState = states[states.size - 1]
	}

	fun onCameraAllow() {
		controllerState.onCameraAllow()
	}

	fun onCameraDeny() {
		controllerState.onCameraDeny()
	}

	fun onReadStorageAllow() {
		controllerState.onReadStorageAllow()
	}

	fun onReadStorageDeny() {
		controllerState.onReadStorageDeny()
	}

	fun onPhotosBtnClick() {
		controllerState.onPhotosBtnClick()
	}

	fun onCameraClick() {
		controllerState.onCameraBtnClick()
	}

	fun onBackClick() {
		controllerState.onBackClick()
	}

	/**
	 * States switch controllerState only through these events, so navigation stays stuck on the
	 * current state unless this has been called.
	 */
	fun addSubscriptions() {
		subscriptions.add(eventBus.subscribe(CameraNavigationEvent.GoBack::class.java) { goToPreviousState() })
		subscriptions.add(eventBus.subscribe(CameraNavigationEvent.GoTo::class.java) { goToNextState(state) })
	}

	fun clearSubscriptions() {
		// CompositeSubscription.unsubscribe is final; anything a later addSubscriptions adds is
		// unsubscribed at once.
		subscriptions.unsubscribe()
	}
}
