/*
 * Camera navigation contract with two entry calls, plus a string key and an integer code shared as
 * constants.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface CameraNavigator {
    fun goToCamera()
    fun goToCameraAndTakeAvatarPicture()

    companion object {
        const val RESULT_TAKE_PICTURE = "RESULT_TAKE_PICTURE"
        const val REQUEST_TAKE_PICTURE = 4
    }
}
