/*
 * Renders the backend selection screen as a stateless Compose view: every label and the selection
 * come from a BackendSelectionViewModel.State, and every user input goes back out through the
 * onAction callback as a BackendSelectionViewModel.Action. A top bar with a back button sits above
 * a scrolling column with a title, a label, one radio item per backend and a save button. Picking
 * a radio item only sends an action, so the checked item changes only when a new state arrives.
 */
package com.meldalio.logbook.feature.intro.backendselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendBrazeConfiguration
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.common.network.factory.BackendPririmexConfiguration
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioIconButtonVariant
import com.meldalio.ui.base.component.MeldaLioListItemRadioButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import icons.JelloArrowLeft

/**
 * Draws the screen once for each state that BackendSelectionPreviewParameterProvider supplies,
 * inside the window-insets preview wrapper and the app theme.
 */
@MeldaLioPreviews
@Composable
private fun Preview(@PreviewParameter(BackendSelectionPreviewParameterProvider::class) state: BackendSelectionViewModel.State) =
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(true) {
            BackendSelectionView(state = state)
        }
    }

/**
 * The opt-in is required because TopAppBarDefaults.pinnedScrollBehavior is an experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackendSelectionView(
    state: BackendSelectionViewModel.State,
    onAction: (BackendSelectionViewModel.Action) -> Unit = {},
) {
    // The same behavior instance is given to the scaffold's nestedScroll and to the top bar, so
    // the bar reacts to scrolling in the content; the pinned variant keeps the bar on screen
    // rather than scrolling it away.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The back button sends Action.Cancel and carries no data; what happens next is left to the
    // receiver of onAction.
    MeldaLioScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                navigationIcon = {
                    MeldaLioIconButton(
                        MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                        onClick = { onAction(BackendSelectionViewModel.Action.Cancel) },
                        variant = MeldaLioIconButtonVariant.Tertiary,
                        contentDescription = stringResource(R.string.contentDescriptionBack),
                        modifier = Modifier.testTag(BackendSelectionViewTestTag.BUTTON_BACK),
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) {
        // The scaffold's inner padding is applied first, then the horizontal safe-drawing insets;
        // verticalScroll comes after both, so the scrolling area sits inside the padded region and
        // the content scrolls when the list is taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal).asPaddingValues())
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and label resource ids come from state.backendSelectionText, so the state
            // decides the wording and the view only resolves the ids.
            MeldaLioText(
                text = stringResource(id = state.backendSelectionText.titleResource),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.medium)
                    .testTag(BackendSelectionViewTestTag.TEXT_TITLE),
                color = MeldaLioTheme.colors.contentPrimary,
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.headline,
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.large))
            MeldaLioText(
                text = stringResource(id = state.backendSelectionText.labelResource),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.medium)
                    .testTag(BackendSelectionViewTestTag.TEXT_LABEL),
                style = MeldaLioTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.medium))
            // selectableGroup marks the radio items as one single-choice group for accessibility
            // services.
            Column(modifier = Modifier.fillMaxWidth().selectableGroup()) {
                // An item is checked when its backend equals state.selectedBackend, so at most the
                // items equal to it appear checked and none does if nothing matches. Each test tag
                // ends with the list index, for example the third item gets the radio-button
                // prefix followed by 2. A tap sends only the backend's id, leaving the actual
                // selection to the state holder.
                state.backendList.forEachIndexed { index, backend ->
                    MeldaLioListItemRadioButton(
                        selected = backend.backend == state.selectedBackend,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("${BackendSelectionViewTestTag.RADIO_BUTTON_BACKEND}$index"),
                        onCheckedChange = {
                            onAction(
                                BackendSelectionViewModel.Action.ChooseSelectedBackend(
                                    backend.backend.id,
                                ),
                            )
                        },
                    ) {
                        MeldaLioText(text = backend.name)
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // SaveSelectedBackend carries no backend id, so what gets saved depends on the
            // selection held outside this view.
            MeldaLioButton(
                text = stringResource(id = R.string.saveButton),
                onClick = { onAction(BackendSelectionViewModel.Action.SaveSelectedBackend) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.medium)
                    .testTag(BackendSelectionViewTestTag.BUTTON_SAVE),
            )
        }
    }
}

/**
 * A complete Backend with every configuration block filled in: HTTP hosts, account credentials,
 * Braze settings and the remaining identifiers, all made of fixed literal values.
 */
val backendPreviewData = Backend(
    id = BackendId("mock"),
    localisationKey = "mock",
    meldaLioConfiguration = BackendHttpConfiguration.MeldaLio(
        host = BackendHttpConfiguration.Host("mock.backend.example"),
    ),
    accuChekAccountConfiguration = BackendHttpConfiguration.AccuChekAccount(
        host = BackendHttpConfiguration.Host("mock.account.example"),
        clientId = "mockClientId",
        clientKey = "mockClientKey",
        apiKey = BackendHttpConfiguration.AccuChekAccountApiKey("mockApiKey"),
        accountCenterHost = "mock.accountcenter.example",
    ),
    brazeConfiguration = BackendBrazeConfiguration(
        host = "mock.braze.com",
        apiKey = "mockBrazeApiKey",
    ),
    pririmexConfiguration = BackendPririmexConfiguration(
        brandID = "mockBrandID",
        projectID = "mockProjectID",
        vocInterceptId = "mockVocInterceptID",
    ),
)
