/*
 * Declares back-navigation, permission-request, fragment-switching and finish operations that an
 * implementing host must supply.
 */
package com.meldalio.logbook.camera

interface ScreenManager {
    fun popBackStack()
    fun requestCameraPermission()
    fun requestReadStoragePermission()
    fun newCameraFragment()
    fun newPhotosFragment()
    fun finish()
}
