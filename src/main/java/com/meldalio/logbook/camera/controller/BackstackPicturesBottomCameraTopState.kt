/*
 * Drives the pictures page stacked above the camera page, using read-storage permission where the
 * camera-over-pictures state uses camera permission. A storage grant posts GoBack and pops one
 * screen. onBackClicked records whether back or the photos button started the request, which
 * decides whether an avatar entry's denial closes the screen.
 */
package com.meldalio.logbook.camera.controller

import com.meldalio.android.track.Track
import com.meldalio.logbook.camera.EntryPoint
import com.meldalio.logbook.camera.ScreenManager
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.events.CameraNavigationEvent

internal class BackstackPicturesBottomCameraTopState(
	private val screenManager: ScreenManager,
	private val eventBus: EventBus,
	private val entryPoint: EntryPoint
) : State() {

	private var onBackClicked: Boolean = false

	override fun init() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "init()")
	}

	override fun onCameraAllow() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraAllow()")
	}

	override fun onCameraDeny() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraDeny()")
	}

	override fun onPhotosBtnClick() {
		onBackClicked = false
		screenManager.requestReadStoragePermission()
	}

	override fun onReadStorageAllow() {
		eventBus.post(CameraNavigationEvent.GoBack())
		screenManager.popBackStack()
	}

	override fun onReadStorageDeny() {
		// Only avatar entries reach this through back, because other entries finish directly in
		// onBackClick. A denied photos-button request does nothing.
		if (entryPoint.isUserAvatar && onBackClicked) {
			screenManager.finish()
		}
	}

	override fun onCameraBtnClick() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraBtnClick()")
	}

	override fun onBackClick() {
		onBackClicked = true
		if (entryPoint.isUserAvatar) {
			screenManager.requestReadStoragePermission()
		} else {
			screenManager.finish()
		}
	}

	companion object {

		const val TAG = "BackstackPicturesBottomCameraTopState"
	}

}
