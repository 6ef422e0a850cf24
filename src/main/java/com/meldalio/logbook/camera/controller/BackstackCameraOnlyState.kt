/*
 * Handles the state where only the camera page is stacked. The photos button asks for read-storage
 * permission. A grant pushes BackstackCameraBottomPicturesTopState through the event bus and then
 * opens the photos fragment. Back closes the screen, and the other callbacks are only tracked as
 * unexpected.
 */
package com.meldalio.logbook.camera.controller

import com.meldalio.android.track.Track
import com.meldalio.logbook.camera.EntryPoint
import com.meldalio.logbook.camera.ScreenManager
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.events.CameraNavigationEvent

internal class BackstackCameraOnlyState(
	private val screenManager: ScreenManager,
	private val eventBus: EventBus,
	private val entryPoint: EntryPoint
) : State() {

	override fun onReadStorageAllow() {
		// The new state gets the same screen manager, bus and entry point, so it acts on the same
		// screen stack and permission flow.
		eventBus.post(CameraNavigationEvent.GoTo(BackstackCameraBottomPicturesTopState(screenManager, eventBus, entryPoint)))
		screenManager.newPhotosFragment()
	}

	override fun onBackClick() {
		screenManager.finish()
	}

	override fun onPhotosBtnClick() {

		screenManager.requestReadStoragePermission()
	}

	override fun init() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "init()")
	}

	override fun onCameraAllow() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraAllow()")
	}

	override fun onCameraDeny() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraDeny()")
	}

	override fun onReadStorageDeny() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onReadStorageDeny()")
	}

	override fun onCameraBtnClick() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraBtnClick()")
	}

	companion object {

		const val TAG = "BackstackCameraOnlyState"
	}
}
