/*
 * Drives the camera page that sits above the pictures page. Both the back and camera buttons ask
 * for camera permission again. A grant posts GoBack and pops one screen. A denial can close the
 * screen only when back started the request. onBackClicked records which button made the request.
 */
package com.meldalio.logbook.camera.controller

import com.meldalio.android.track.Track
import com.meldalio.logbook.camera.EntryPoint
import com.meldalio.logbook.camera.ScreenManager
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.events.CameraNavigationEvent

internal class BackstackCameraBottomPicturesTopState(
	private val screenManager: ScreenManager,
	private val eventBus: EventBus,
	private val entryPoint: EntryPoint
) : State() {

	/**
	 * Back sets this and the camera button clears it. It is read only when camera permission is
	 * denied.
	 */
	private var onBackClicked: Boolean = false

	override fun onCameraAllow() {
		eventBus.post(CameraNavigationEvent.GoBack())
		screenManager.popBackStack()
	}

	override fun onCameraDeny() {
		// Example: a non-avatar entry presses back and the permission is denied, so the screen
		// finishes. A denial after a camera-button request does nothing.
		if (!entryPoint.isUserAvatar && onBackClicked) {
			screenManager.finish()
		}
	}

	override fun onCameraBtnClick() {
		onBackClicked = false
		screenManager.requestCameraPermission()
	}

	override fun onBackClick() {
		onBackClicked = true
		if (entryPoint.isUserAvatar) {
			screenManager.finish()
		} else {
			screenManager.requestCameraPermission()
		}
	}

	override fun init() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "init()")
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

	companion object {

		const val TAG = "BackstackCameraBottomPicturesTopState"
	}

}
