/*
 * Maps a feedback state to a container and content color pair taken from the current Jello theme
 * color scheme. The state is first converted to JelloFeedbackState. Each branch then builds a
 * ColorToken and converts it back to MeldaLioContainerColors, the type MeldaLioTag takes.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentFeedbackState
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toJelloFeedbackState
import com.meldalio.ui.base.component.shared.toMeldaLioContainerColors
import jello.ColorToken
import jello.JelloFeedbackState
import app.ui.theme.JelloThemeLocals

public object MeldaLioTagDefaults {

    /**
     * This has to be called from a composable, because it reads the colorScheme composition local;
     * the default state gives the defaultContainer and defaultContent pair.
     */
    @Composable
    public fun colors(
        state: MeldaLioComponentFeedbackState = MeldaLioComponentFeedbackState.Default,
    ): MeldaLioContainerColors {
        // Positive (success) and Alarm (error) share statusContent for their content color, while Warning and Default
        // have their own content tokens.
        return when (state.toJelloFeedbackState()) {
            // The when is used as a value and has no else branch, so every JelloFeedbackState
            // value needs its own branch here.
            JelloFeedbackState.Default ->
                JelloThemeLocals.colorScheme.current
                    .let { ColorToken(it.defaultContainer, it.defaultContent) }
                    .toMeldaLioContainerColors()
            JelloFeedbackState.Positive ->
                JelloThemeLocals.colorScheme.current
                    .let { ColorToken(it.successContainer, it.statusContent) }
                    .toMeldaLioContainerColors()
            JelloFeedbackState.Warning ->
                JelloThemeLocals.colorScheme.current
                    .let { ColorToken(it.warningContainer, it.warningContent) }
                    .toMeldaLioContainerColors()
            JelloFeedbackState.Alarm ->
                JelloThemeLocals.colorScheme.current
                    .let { ColorToken(it.errorContainer, it.statusContent) }
                    .toMeldaLioContainerColors()
        }
    }
}
