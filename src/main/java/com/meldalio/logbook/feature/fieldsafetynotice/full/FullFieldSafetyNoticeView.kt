/*
 * Shows a field safety notice full screen: its HTML in a web view, a top bar with back and share
 * buttons, and an acknowledge button pinned below. The composable holds no logic of its own. It
 * reads State, sends each user event through the actions callback, and reacts to Effect values
 * collected from the effects Flow. When the web view reports that the end of the page is visible,
 * that signal becomes HtmlScrolledToEnd, and the view model can then turn on
 * state.acknowledgeEnabled. Sharing goes out as Action.Print carrying the web view and comes back
 * as a PrintWebView effect, which prints on the main thread.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full

import android.annotation.SuppressLint
import java.time.Instant
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewModel.Action
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewModel.Effect
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import automirroredicons.ArrowBack
import com.meldalio.ui.base.modifier.meldaLioShadow
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.web.MeldaLioWebView
import icon.ImageVectorIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@SuppressLint("ComposeParameterOrder")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FullFieldSafetyNoticeView(
    state: State,
    actions: (Action) -> Unit,
    effects: Flow<Effect>,
) {
    val context = LocalContext.current

    // Keyed on the HTML, so a new web view is built and loaded only when the notice content
    // changes. Recompositions with the same HTML reuse the instance, and its loaded page and
    // scroll position are kept.
    val webView = remember(state.fieldSafetyNotice.html) {
        MeldaLioWebView(context).apply {
            showErrorView = false
            loadData(state.fieldSafetyNotice.html)
        }
    }

    // Keyed on the web view instance, so a new web view cancels this effect and restarts it. The
    // new run collects from the new view. Both collectors are launched into the effect's scope,
    // run at the same time, and are cancelled when the screen leaves composition.
    LaunchedEffect(webView) {
        // Only true values are forwarded. A later false, such as after scrolling back up, sends
        // nothing from here. Each true emission sends HtmlScrolledToEnd again, so any handling of
        // repeats is left to the view model.
        webView.onPageEndVisibleFlow.onEach { endOfPageVisible ->
            if (endOfPageVisible) {
                actions(Action.HtmlScrolledToEnd)
            }
        }.launchIn(this)
        // The when has a single branch, so every Effect type is handled here. printContent is
        // wrapped in Dispatchers.Main because Android WebView methods must be called on the UI
        // thread.
        effects.onEach { effect ->
            when (effect) {
                is Effect.PrintWebView -> withContext(Dispatchers.Main) {
                    webView.printContent(effect.fileName)
                }
            }
        }.launchIn(this)
    }

    // Status bar padding is applied here and the scaffold's own insets are set to zero, so the top
    // inset is not added twice. The bottom inset is handled separately by navigationBarsPadding on
    // the acknowledge button.
    MeldaLioScaffold(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize()
            .background(color = MeldaLioTheme.colors.background),
        topBar = {
            MeldaLioTopAppBar(
                title = stringResource(R.string.urgentSafetyNotice),
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = { actions(Action.Back) },
                        modifier = Modifier
                            .testTag("test-tag-meldalio-full-field-safety-notice-back"),
                        contentDescription = stringResource(R.string.contentDescriptionBack),
                    )
                },
                actions = {
                    MeldaLioIconButton(
                        icon = ImageVectorIcon(Icons.Filled.Share),
                        onClick = { actions(Action.Print(webView)) },
                        modifier = Modifier
                            .testTag("test-tag-meldalio-full-field-safety-notice-print"),
                        contentDescription = stringResource(R.string.urgentSafetyNotice_screenReader_share),
                    )
                },
            )
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(color = MeldaLioTheme.colors.background),
        ) {
            // The factory hands back the remembered web view instead of creating one. weight(1f)
            // gives it all the height left over after the bottom button area has been measured.
            AndroidView(
                factory = { webView },
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .background(color = MeldaLioTheme.colors.background)
                    .testTag("test-tag-meldalio-full-field-safety-notice-web-view"),
            )
            // The bottom area wraps its content height and uses a shadow and the surface colour.
            // This sets it apart from the scrolling notice above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .meldaLioShadow()
                    .background(color = MeldaLioTheme.colors.surface),
            ) {
                // The button stays disabled until state.acknowledgeEnabled is true. Each click
                // sends Action.Acknowledge to the view model.
                MeldaLioButton(
                    text = stringResource(R.string.understand_button),
                    onClick = { actions(Action.Acknowledge) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(MeldaLioTheme.dimens.spacingMedium)
                        .testTag("test-tag-meldalio-full-field-safety-notice-acknowledge"),
                    isEnabled = state.acknowledgeEnabled,
                    colors = meldaLioContainerColors(
                        containerColor = MeldaLioTheme.colors.primary,
                        contentColor = MeldaLioTheme.colors.background,
                    ),
                    variant = MeldaLioButtonVariant.Primary,
                )
            }
        }
    }
}

/**
 * Preview of the screen before the reader reaches the end, with acknowledgement disabled. The
 * no-op actions and an empty effects flow mean nothing responds to taps or printing, and
 * Instant.EPOCH is just a fixed timestamp.
 */
@MeldaLioPreviews
@Composable
private fun PreviewNotScrolled() {
    MeldaLioTheme {
        FullFieldSafetyNoticeView(
            state = State(
                fieldSafetyNotice = VigilanceInAppMessage(
                    id = "preview",
                    title = "Urgent field safety notice",
                    message = "Sample field safety notice.",
                    html = "Sample field safety notice. Replace with real HTML",
                    createdAt = Instant.EPOCH,
                ),
                acknowledgeEnabled = false,
            ),
            actions = {},
            effects = emptyFlow(),
        )
    }
}

/**
 * Same content as the preview above, but with acknowledgeEnabled set to true. This shows the
 * button as it looks after the end of the notice has come into view.
 */
@MeldaLioPreviews
@Composable
private fun PreviewScrolled() {
    MeldaLioTheme {
        FullFieldSafetyNoticeView(
            state = State(
                fieldSafetyNotice = VigilanceInAppMessage(
                    id = "preview",
                    title = "Urgent field safety notice",
                    message = "Sample field safety notice.",
                    html = "Sample field safety notice. Replace with real HTML",
                    createdAt = Instant.EPOCH,
                ),
                acknowledgeEnabled = true,
            ),
            actions = {},
            effects = emptyFlow(),
        )
    }
}
