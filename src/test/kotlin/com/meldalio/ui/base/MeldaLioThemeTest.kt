/*
 * Sets up MeldaLioTheme in a Compose activity under the "night" configuration. A composable
 * callback reads the theme's values into local variables, which the test checks after the looper
 * runs.
 */
package com.meldalio.ui.base

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import com.meldalio.ui.base.jellotheme.jelloNonLatinTypography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "night")
class MeldaLioThemeTest {

    /**
     * Despite the night qualifier, the theme must still give a white background.
     */
    @Test
    fun darkSystemOutsideInspectionModeKeepsTheLightColours() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set from inside the composition. It stays null unless composition has run.
        var background: Color? = null
        activity.setContent {
            MeldaLioTheme { background = MeldaLioTheme.colors.background }
        }
        // Runs the pending composition, so the lambda above has written the value before the
        // assert.
        ShadowLooper.idleMainLooper()

        // White shows the light colours are kept under the dark system setting.
        assertEquals(Color.White, background)
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    fun localeWithRegionGetsTheTypographyOfItsLanguage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var typography: Typography? = null
        activity.setContent {
            MeldaLioTheme { typography = MeldaLioTheme.typography.typography }
        }
        ShadowLooper.idleMainLooper()

        // The same instance is required, not just an equal one.
        assertSame(jelloNonLatinTypography, typography)
    }
}
