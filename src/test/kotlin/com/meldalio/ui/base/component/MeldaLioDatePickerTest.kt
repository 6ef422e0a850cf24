/*
 * Shows MeldaLioDatePickerDialog with back-press dismissal turned off, then presses back on the
 * dialog's own dispatcher. It counts how often the dismiss callback runs.
 */
package com.meldalio.ui.base.component

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.setContent
import config.DatePickerConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeldaLioDatePickerTest {

    @Test
    fun dialogKeepsTheCallersPropertiesSoBackDoesNotDismissIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Counts the calls of onDismissRequest.
        var dismissed = 0
        activity.setContent {
            MeldaLioDatePickerDialog(
                title = "Date",
                datePlaceholder = "No date",
                onDismissRequest = { dismissed++ },
                confirmButton = {},
                dismissButton = {},
                properties = DatePickerConfig(dismissOnBackPress = false),
            )
        }
        // Lets composition show the dialog, so ShadowDialog can return it as the latest dialog.
        ShadowLooper.idleMainLooper()

        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // Runs any work the back press queued before the count is checked.
        ShadowLooper.idleMainLooper()

        // With dismissOnBackPress false, back must not call onDismissRequest even once.
        assertEquals(0, dismissed)
    }
}
