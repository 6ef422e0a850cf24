/*
 * Callbacks each controller state handles: startup, back press, camera and photos buttons, and
 * permission results.
 */
package com.meldalio.logbook.camera.controller

interface ControllerState {
    fun init()
    fun onBackClick()
    fun onCameraAllow()
    fun onCameraBtnClick()
    fun onCameraDeny()
    fun onPhotosBtnClick()
    fun onReadStorageAllow()
    fun onReadStorageDeny()
}
