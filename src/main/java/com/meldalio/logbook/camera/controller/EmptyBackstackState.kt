/*
 * Starting state before any page is shown. init asks for read-storage permission for avatar
 * entries and camera permission otherwise. A denial falls through to the other permission or
 * finishes. A grant posts GoTo with the matching single-page state and opens that fragment, so the
 * controller leaves this state. Button and back callbacks are only tracked as unexpected here.
 */
package com.meldalio.logbook.camera.controller

import com.meldalio.android.track.Track
import com.meldalio.logbook.camera.EntryPoint
import com.meldalio.logbook.camera.ScreenManager
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.events.CameraNavigationEvent

internal class EmptyBackstackState(
	private val screenManager: ScreenManager,
	private val eventBus: EventBus,
	private val entryPoint: EntryPoint
) : State() {

	override fun onCameraAllow() {
		eventBus.post(CameraNavigationEvent.GoTo(BackstackCameraOnlyState(screenManager, eventBus, entryPoint)))
		screenManager.newCameraFragment()
	}

	override fun onCameraDeny() {
		// Example: for a non-avatar entry whose camera permission is denied, read storage is asked
		// for next. A further storage denial then finishes.
		if (entryPoint.isUserAvatar) {
			screenManager.finish()
		} else {
			screenManager.requestReadStoragePermission()
		}
	}

	override fun onReadStorageAllow() {
		eventBus.post(CameraNavigationEvent.GoTo(BackstackPicturesOnlyState(screenManager, eventBus, entryPoint)))
		screenManager.newPhotosFragment()
	}

	override fun onReadStorageDeny() {
		if (entryPoint.isUserAvatar) {
			screenManager.requestCameraPermission()
		} else {
			screenManager.finish()
		}
	}

	override fun init() {
		if (entryPoint.isUserAvatar) {
			screenManager.requestReadStoragePermission()
		} else {
			screenManager.requestCameraPermission()
		}
	}

	override fun onPhotosBtnClick() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onPhotosBtnClick()")
	}

	override fun onCameraBtnClick() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onCameraBtnClick()")
	}

	override fun onBackClick() {
		Track.CameraEvent.unexpectedFunctionCall(TAG, "onBackClick()")
	}

	companion object {

		const val TAG = "EmptyBackstackState"
	}
}
