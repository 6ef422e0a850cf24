/*
 * Renders the pills question page as a title followed by a card with Yes and No buttons. Each
 * button's selected mark comes from state.usePills, so a null value leaves both unselected. A tap
 * sends SelectPills with true or false through onAction and does not change any state locally. The
 * preview feeds each state from PillsPagePreviewParameterProvider through the same composable
 * inside the theme.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.page.common.ButtonString
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButton
import com.meldalio.logbook.feature.simplifiedsettings.page.common.SelectableButtonsList
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioCardElevation
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews

internal object PillsPageContent {

    /**
     * Tags that identify the Yes and No buttons in UI tests; the values match the strings passed
     * to SelectableButton below.
     */
    const val TAG_YES = "test-tag-meldalio-logbook-simplified-settings-pills-yes"
    const val TAG_NO = "test-tag-meldalio-logbook-simplified-settings-pills-no"
}

@Composable
fun PillsPageContent(
    state: PillsPageViewModel.State,
    onAction: (PillsPageViewModel.Action) -> Unit = {},
) {
    // Centers the title and card both horizontally and vertically within the space the parent
    // gives.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MeldaLioText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.medium),
            text = stringResource(R.string.doYouTakePills),
            textAlign = TextAlign.Start,
            style = MeldaLioTheme.typography.title,
        )

        // Elevation None keeps the card flat, and the horizontal padding lines it up with the
        // title's medium inset.
        MeldaLioCard(
            modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.medium),
            elevation = MeldaLioCardElevation.None,
        ) {
            Column(
                modifier = Modifier.padding(MeldaLioTheme.dimens.medium),
            ) {
                SelectableButtonsList(
                    options = *arrayOf(
                        SelectableButton(
                            ButtonString.Resource(R.string.globalYes),
                            "test-tag-meldalio-logbook-simplified-settings-pills-yes",
                            state.usePills == true,
                        ) {
                            // Emits true for Yes and leaves the view model to decide the new
                            // state, since this composable keeps no state of its own.
                            onAction(PillsPageViewModel.Action.SelectPills(true))
                        },
                        SelectableButton(
                            ButtonString.Resource(R.string.globalNo),
                            "test-tag-meldalio-logbook-simplified-settings-pills-no",
                            state.usePills == false,
                        ) {
                            // Emits false for No, which differs from the null of a question that
                            // has not been answered.
                            onAction(PillsPageViewModel.Action.SelectPills(false))
                        },
                    )
                )
            }
        }
    }
}

@MeldaLioPreviews
@Composable
private fun PreviewPillsPageContent(
    @PreviewParameter(PillsPagePreviewParameterProvider::class)
    state: PillsPageViewModel.State,
) {
    // Wraps the content in the theme because it reads MeldaLioTheme dimens and typography.
    MeldaLioTheme {
        // onAction is a no-op, so taps in the preview change nothing.
        PillsPageContent(
            state =state,
            onAction = {},
        )
    }
}
