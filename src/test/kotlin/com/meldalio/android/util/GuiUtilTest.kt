/*
 * Runs GuiUtil.getWindowSize under Robolectric on a 360 by 640 dp xhdpi screen and checks that it
 * reports pixels, not dp.
 */
package com.meldalio.android.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class GuiUtilTest {

    @Test
    fun `getWindowSize gives the display size in pixels`() {
        val size = GuiUtil.getWindowSize(RuntimeEnvironment.getApplication())
        // xhdpi scales by 2, so 360 dp is 720 px and 640 dp is 1280 px.
        assertEquals(720, size.x)
        assertEquals(1280, size.y)
    }
}
