/*
 * For each MeldaLioComponentFeedbackState, draws two MeldaLioProgressIndicator variants separated
 * by spacers, then draws one MeldaLioCircularProgressIndicator per MeldaLioComponentSize with no
 * spacers.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.component.shared.MeldaLioComponentFeedbackState
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize

object ComposableSingletonsMeldaLioProgressIndicator {
    internal val progressIndicatorPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioComponentFeedbackState.entries.forEach { state ->
            MeldaLioProgressIndicator(state = state)
            MeldaLioComponentPreviewSpacer()
            // Passes a progress lambda fixed at 0.5f, while the call above omits it, so each state
            // shows both forms.
            MeldaLioProgressIndicator({ 0.5f }, state = state)
            MeldaLioComponentPreviewSpacer()
        }
        MeldaLioComponentSize.entries.forEach { size ->
            MeldaLioCircularProgressIndicator(size = size)
        }
    }
}
