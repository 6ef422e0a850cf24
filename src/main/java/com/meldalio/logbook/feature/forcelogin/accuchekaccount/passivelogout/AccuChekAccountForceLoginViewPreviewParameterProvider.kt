/*
 * Supplies two preview states with the same email that differ only in showManageAccount, so
 * previews render the view both with and without the manage-account option.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewModel.State

private class AccuChekAccountForceLoginViewPreviewParameterProvider : PreviewParameterProvider<State> {
    override val values = sequenceOf(
        State("test@test.com", showManageAccount = false),
        State("test@test.com", showManageAccount = true),
    )
}
