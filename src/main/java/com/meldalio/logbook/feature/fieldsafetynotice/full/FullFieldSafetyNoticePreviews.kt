/*
 * Two design-time previews render FullFieldSafetyNoticeView from hand-built state, with no view
 * model behind it. Each builds the same notice and wraps it in
 * FullFieldSafetyNoticeViewModel.State, and the two differ only in that State's boolean. Both pass
 * a no-op action handler and an empty effects flow, so interactions do nothing and no effect ever
 * reaches the view.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.emptyFlow

@Preview
@Composable
private fun previewWithAcknowledgement() {
    // The message fields are fixed sample values, except the timestamp, which is read from
    // CurrentTime at render time.
    val fieldSafetyNotice = VigilanceInAppMessage(
        "some-id",
        "Title",
        "Message",
        "<html><body><h3 style=\"color: orange;\">Urgent Field Safety Notice</h3></body></html>",
        null,
        CurrentTime.getNowInstant(),
    )

    // The second State argument is true here and false in the other preview, which is the only
    // difference between the two.
    val state = FullFieldSafetyNoticeViewModel.State(
        fieldSafetyNotice,
        true,
    )

    FullFieldSafetyNoticeView(
        state = state,
        actions = {},
        effects = emptyFlow(),
    )
}

@Preview
@Composable
private fun previewWithoutAcknowledgement() {
    val fieldSafetyNotice = VigilanceInAppMessage(
        "some-id",
        "Title",
        "Message",
        "<html><body><h3 style=\"color: orange;\">Urgent Field Safety Notice</h3></body></html>",
        null,
        CurrentTime.getNowInstant(),
    )

    // false here, against true in the preview above, with everything else identical.
    val state = FullFieldSafetyNoticeViewModel.State(
        fieldSafetyNotice,
        false,
    )

    FullFieldSafetyNoticeView(
        state = state,
        actions = {},
        effects = emptyFlow(),
    )
}
