/*
 * Checks that a bullet point view placed in a real activity layout keeps its text and measures
 * itself as a square of non-zero size.
 */
package com.meldalio.ui.components.instructionview.android.internal

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BulletPointTextViewTest {

    @Test
    fun bulletIsShownWithItsTextAndDrawnSquare() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before the view is built from the activity, so the view sees the
        // AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val bullet = BulletPointTextView(activity).apply { text = "1234" }
        activity.setContentView(FrameLayout(activity).apply {
            addView(bullet, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        })
        // Idling the main looper runs the pending layout pass; the draw into a 100 × 100 bitmap
        // and the second idle run what drawing posts.
        ShadowLooper.idleMainLooper()
        bullet.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        ShadowLooper.idleMainLooper()

        assertTrue(bullet.width > 0)
        assertEquals("1234", bullet.text.toString())
        // With WRAP_CONTENT on both sides, equal width and height show that the view sizes itself
        // square.
        assertEquals(bullet.width, bullet.height)
    }
}
