/*
 * Opens CameraActivity from whichever activity is currently in front, either for a normal photo or
 * flagged to capture a user avatar; both public entry points go through goToCameraActivity.
 */
package com.meldalio.logbook.camera

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.CameraNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookCameraNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : CameraNavigator {

    override fun goToCamera() {
        goToCameraActivity(false)
    }

    override fun goToCameraAndTakeAvatarPicture() {
        goToCameraActivity(true)
    }

    private fun goToCameraActivity(isAvatar: Boolean) {
        val currentActivity = currentActivityProvider.currentActivity

        // With no foreground activity nothing can start the camera, so the case is reported as a
        // non-fatal crash and skipped.
        if (currentActivity == null) {
            Log.logNonFatalCrash("Camera screen can only be displayed while the app is in foreground.")
            return
        }

        // The avatar extra is added only when true, so its absence means a normal photo.
        val intent = Intent(currentActivity, CameraActivity::class.java)
            .apply { if (isAvatar) putExtra("EXTRA_USER_AVATAR", true) }

        // 4 is the request code for the camera screen result
        currentActivity.startActivityForResult(intent, 4, null)
    }
}
