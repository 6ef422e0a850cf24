/*
 * Attaches a NewCameraView to a Robolectric activity and turns autofocus on. It reports a surface
 * change and then destroys the surface straight away, before advancing the main looper by 300 ms.
 * The test passes if none of the delayed work throws after the surface is gone.
 */
package com.meldalio.android.camera

import android.app.Activity
import android.os.Looper
import android.view.SurfaceView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewCameraViewTest {

    @Test
    fun `leaving before the delayed autofocus start does not touch the released camera`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = NewCameraView(activity, null)
        activity.setContentView(view)
        view.setCamera(0, 90, true)
        view.startAutofocus = true
        val holder = SurfaceView(activity).holder
        view.surfaceChanged(holder, 0, 0, 0)
        view.surfaceDestroyed(holder)
        // Advances the main looper's clock by 300 ms and runs every task due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
