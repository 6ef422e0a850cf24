/*
 * Handles the state where only the pictures page is stacked. The camera button asks for camera
 * permission. A grant pushes BackstackPicturesBottomCameraTopState through the event bus and then
 * opens the camera fragment. Back closes the screen, and a camera denial is only tracked as
 * unexpected, so nothing changes.
 */
package com.meldalio.logbook.camera.controller

import com.meldalio.android.track.Track
import com.meldalio.logbook.camera.EntryPoint
import com.meldalio.logbook.camera.ScreenManager
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.events.CameraNavigationEvent

internal class BackstackPicturesOnlyState(
	private val screenManager: ScreenManager,
	private val eventBus: EventBus,
	private val entryPoint: EntryPoint
) : State() {

	override fun init() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "init()")
	}

	override fun onCameraAllow() {
		// The posted GoTo makes CameraController push the new state. A later GoBack from that
		// state pops it again along with the camera fragment.
		eventBus.post(CameraNavigationEvent.GoTo(BackstackPicturesBottomCameraTopState(screenManager, eventBus, entryPoint)))
		screenManager.newCameraFragment()
	}

	override fun onCameraDeny() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraDeny()")
	}

	override fun onReadStorageAllow() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onReadStorageAllow()")
	}

	override fun onReadStorageDeny() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onReadStorageDeny()")
	}

	override fun onPhotosBtnClick() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onPhotosBtnClick()")
	}

	override fun onCameraBtnClick() {
		screenManager.requestCameraPermission()
	}

	override fun onBackClick() {
		screenManager.finish()
	}

	companion object {

		const val TAG = "BackstackPicturesOnlyState"
	}

}
