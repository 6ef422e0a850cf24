/*
 * Adds a horizontal shake to any modifier, driven by a Boolean flag, plus a preview that toggles
 * it from a button. A remembered shake controller is handed to the library's shake modifier, while
 * an effect keyed on the flag drives that same controller.
 */
package com.meldalio.ui.base.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import app.compose4.ShakeAnimationStatus
import shakeanimation.rememberShakeController
import shakeanimation.shake
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.shared.meldaLioContainerColors

/**
 * Using composed gives each element its own remembered controller, and the inspector entry reports
 * the current flag.
 */
fun Modifier.animateHorizontalShake(shake: Boolean) = composed(
    inspectorInfo = {
        name = "animateShake"
        properties["shake"] = shake
    }
) {
    val state = rememberShakeController()
    // Keying on shake cancels and relaunches the effect whenever the flag flips: true awaits
    // waitForShake, false sets the status to Stopped.
    androidx.compose.runtime.LaunchedEffect(shake){
        if (shake) {
            state.waitForShake()
        }
        else {
            state.state.value = ShakeAnimationStatus.Stopped
        }
    }
    // The returned modifier reads the same controller the effect updates.
    shake(state)
}


@Preview
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        Box(
            Modifier.padding(MeldaLioTheme.dimens.contentPadding),
            contentAlignment = Alignment.Center
        ) {
            // Each click flips the flag, so the label and container color switch with it.
            var shake by remember { mutableStateOf(false) }
            val text = if(!shake) "shake" else "reset"
            val colors = if(shake) meldaLioContainerColors(containerColor = MeldaLioTheme.colors.primary) else meldaLioContainerColors()
            MeldaLioButton(text , { shake = !shake}, Modifier.animateHorizontalShake(shake),
                colors = colors
            )
        }
    }
}
