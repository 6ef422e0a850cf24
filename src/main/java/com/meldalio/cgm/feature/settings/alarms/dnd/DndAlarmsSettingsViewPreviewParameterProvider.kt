/*
 * Supplies sample UiState values for the settings view's previews: one state where access is
 * already granted and two that ask for it. Each value is drawn as a separate preview.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiState

class DndAlarmsSettingsViewPreviewParameterProvider : PreviewParameterProvider<UiState> {
    /**
     * The first state uses the cgm_alarms image and the other two use cgm_alarms_warning. All text
     * is inline English, and two of the descriptions contain double-asterisk markers around a
     * phrase.
     */
    override val values = sequenceOf(
        UiState(
            imageRes = R.drawable.cgm_alarms,
            title = "We have access to “Do Not Disturb” ",
            imageContentDescription = "We have access to “Do Not Disturb” ",
            description = "You can receive alarms and notifications even if " +
                "your phone is on \"Do Not Disturb\".",
            btnText = "Phone settings"
        ),
        UiState(
            imageRes = R.drawable.cgm_alarms_warning,
            title = "Always receive critical alarms",
            imageContentDescription = "Always receive critical alarms",
            description = "On the next screen, allow the Glucomate app to send" +
                " **alarms and notifications** even if your phone is on \"Do Not Disturb\".",
            btnText = "Allow access"
        ),
        UiState(
            imageRes = R.drawable.cgm_alarms_warning,
            title = "We need access to “Do Not Disturb”",
            imageContentDescription = "We need access to “Do Not Disturb”",
            description = "Allow the Glucomate app to send **alarms and notifications** " +
                "even if your phone is on \"Do Not Disturb\".",
            btnText = "Phone settings"
        )
    )
}
