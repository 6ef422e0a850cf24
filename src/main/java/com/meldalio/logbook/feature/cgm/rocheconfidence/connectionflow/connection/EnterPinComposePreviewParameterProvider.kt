/*
 * Supplies two preview states for the PIN entry screen: one with an empty PIN and one with a
 * filled six-digit PIN. Both share the same instruction text.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class EnterPinComposePreviewParameterProvider : PreviewParameterProvider<EnterPinViewModel.State> {
    /**
     * The asterisks stay literal, because an AnnotatedString built from a plain String carries no
     * styling.
     */
    override val values = sequenceOf(
        EnterPinViewModel.State(
            "",
            AnnotatedString("To set up your sensor, fill in the **6-digit PIN** that you can read at the top of the **twist cap** label.")
        ),
        EnterPinViewModel.State(
            "123456",
            AnnotatedString("To set up your sensor, fill in the **6-digit PIN** that you can read at the top of the **twist cap** label.")
        )
    )
}
