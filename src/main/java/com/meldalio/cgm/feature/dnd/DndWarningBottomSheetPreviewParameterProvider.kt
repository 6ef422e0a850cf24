/*
 * Supplies sample UiContent states to the bottom sheet preview. Both samples share the same image
 * but differ in title, description and button text. Their descriptions include asterisk-marked
 * phrases and quotes, so the preview shows how the description text is rendered.
 */
package com.meldalio.cgm.feature.dnd

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.feature.dnd.state.UiState

internal class DndWarningBottomSheetPreviewParameterProvider : PreviewParameterProvider<UiState.UiContent> {

    /**
     * A fixed sequenceOf, so the preview tool gets the same two states in the same order each
     * time.
     */
    override val values: Sequence<UiState.UiContent> = sequenceOf(
        UiState.UiContent(
            imageRes = R.drawable.cgm_alarms_warning_medium,
            imageContentDescription = "Always receive critical alarms",
            title = "Always receive critical alarms",
            description = """On the next screen, allow the Nimbus app to send **alarms and notifications** even if your phone is on "Do Not Disturb".""",
            btnText = "Allow access",
        ),
        UiState.UiContent(
            imageRes = R.drawable.cgm_alarms_warning_medium,
            imageContentDescription = "We need access to “Do Not Disturb”",
            title = "We need access to “Do Not Disturb”",
            description = """Allow the Nimbus app to send **alarms and notifications** even if your phone is on "Do Not Disturb".""",
            btnText = "Phone settings",
        ),
    )
}
