package com.meldalio.ui.components.onboarding.view

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.core.view.WindowInsetsControllerCompat

@SuppressLint("RequirePreviewIssue")
@Composable
fun IsAppearanceLightStatusBars(lightStatusBars: Boolean, view: View) {
    // Keyed on view and flag: a new view or flag disposes the old effect, restoring that view's appearance, before
    // applying to the new one.
    DisposableEffect(view, lightStatusBars) {
        val insetsController = view.windowInsetsController?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it) }
        val originalLightStatusBars = insetsController?.isAppearanceLightStatusBars
        insetsController?.isAppearanceLightStatusBars = lightStatusBars

        // Restore the previous status bar appearance when the effect leaves composition.
        onDispose {
            // Without an insets controller nothing was changed, so nothing is restored.
            if (originalLightStatusBars != null) {
                insetsController?.isAppearanceLightStatusBars = originalLightStatusBars
            }
        }
    }
}
