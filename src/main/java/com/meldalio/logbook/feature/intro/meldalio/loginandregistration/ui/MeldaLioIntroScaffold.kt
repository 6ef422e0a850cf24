/*
 * Provides a shared screen frame for the intro flow: a small top app bar with a back arrow, an
 * optional bottom bar, and a content slot. A single pinned scroll behavior links content scrolling
 * to the bar. One enabled flag controls both the back arrow and whether system back presses are
 * consumed. A preview renders the frame with tinted placeholder content.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import icons.JelloArrowLeft

/**
 * goBackAction runs only from the top-bar arrow. When isGoBackEnabled is false, the arrow is
 * disabled and the BackHandler consumes system back, so neither path navigates. The content lambda
 * receives the scaffold's PaddingValues and has to apply them itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MeldaLioIntroScaffold(
    goBackButtonTestTag: String,
    isGoBackEnabled: Boolean,
    goBackAction: () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // Swallows system back presses while the back button is disabled
    BackHandler(enabled = !isGoBackEnabled, onBack = {})
    // The same behavior object goes to the nestedScroll modifier and to the top bar, so content
    // scroll events reach the bar. Pinned means the bar stays on screen rather than collapsing.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // safeDrawingPadding insets the whole scaffold for system bars and cutouts. Zero windowInsets
    // are passed alongside it so those insets are not added again inside.
    MeldaLioScaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .safeDrawingPadding(),
        topBar = {
            MeldaLioTopAppBar(
                type = MeldaLioTopAppBarType.Small,
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.JelloArrowLeft,
                        onClick = goBackAction,
                        modifier = Modifier.testTag(goBackButtonTestTag),
                        contentDescription = stringResource(R.string.contentDescriptionBack),
                        enabled = isGoBackEnabled
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
        bottomBar = bottomBar,
        windowInsets = WindowInsets(0, 0, 0, 0),
        content = content,
    )
}

/**
 * The placeholder text fills the padded content area with a translucent red tint, which makes the
 * space left by the top bar visible.
 */
@MeldaLioPreviews
@Composable
private fun MeldaLioIntroScaffoldPreview() {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme {
            // An empty test tag and a no-op back action are enough for rendering. isGoBackEnabled
            // is true, so the arrow shows its enabled state and the BackHandler stays inactive.
            MeldaLioIntroScaffold(
                goBackButtonTestTag = "",
                isGoBackEnabled = true,
                goBackAction = {},
                content = { contentPadding ->
                    MeldaLioText(
                        "Content",
                        Modifier
                            .padding(contentPadding)
                            .fillMaxSize()
                            .background(Color.Red.copy(alpha = 0.2f)),
                        textAlign = TextAlign.Center,
                    )
                },
            )
        }
    }
}
