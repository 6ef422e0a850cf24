/*
 * Supplies a fixed list of WelcomeViewModel.State values to Compose previews, so a preview using
 * this provider renders once per state. The states cover default, loading, a region with probe
 * result data, resume demo, and an error dialog.
 */
package com.meldalio.logbook.feature.intro.welcome

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

internal class WelcomePreviewParameterProvider : PreviewParameterProvider<WelcomeViewModel.State> {
    /**
     * Returning null leaves the preview names to the tooling's default.
     */
    override fun getDisplayName(index: Int): String? {
        return null
    }

    /**
     * The order of this sequence sets the order of the previews. Each element is built when the
     * provider is created, because sequenceOf receives already-constructed values.
     */
    override val values: Sequence<WelcomeViewModel.State> = sequenceOf(
        // default
        WelcomeViewModel.State(false),

        // with loading
        WelcomeViewModel.State(false, loading = true),

        // with region
        WelcomeViewModel.State(
            true,
            region = "Quality assurance (EU)",
            probeResultFound = welcomeProbeResultFoundPreviewData,
        ),

        // with resume demo mode
        WelcomeViewModel.State(false, resumeDemo = true),

        // with error
        WelcomeViewModel.State(
            false,
            errorDialog = buildComposableAlertDialog {
                // The alert builder gets a title, a message and one primary button, so the error
                // preview shows a complete dialog.
                title(text = "Oh no an error")
                message(text = "Please do not panic!")
                primaryButton(text = "Ok")
            }
        ),
    )
}
