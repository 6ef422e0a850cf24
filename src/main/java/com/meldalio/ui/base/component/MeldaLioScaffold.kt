/*
 * MeldaLioScaffold passes its slots straight to the Material 3 Scaffold and converts two project
 * types on the way: the FAB position through toFloatingActionButtonPosition and the background
 * through toScaffoldContainerColor, which reads theme colors. The private Preview wraps the
 * scaffold in the theme and links a collapsing top bar to a long scrolling list through one shared
 * scroll behavior.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.preview.windowinsetspreview.WindowInsetsPreview

/**
 * Material 3 scaffold whose container color follows the given [MeldaLioComponentBackground].
 */
@Composable
internal fun MeldaLioScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    position: MeldaLioFabPosition = MeldaLioFabPosition.End,
    windowInsets: WindowInsets = WindowInsets.systemBars,
    background: MeldaLioComponentBackground = MeldaLioScaffoldDefaults.background(),
    content: @Composable (PaddingValues) -> Unit
) {
    // contentColor comes from LocalContentColor.current, so the content inherits the color around
    // the scaffold rather than one chosen to match containerColor. The content lambda gets
    // PaddingValues built from the bars and windowInsets and has to apply them itself.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = position.toFloatingActionButtonPosition(),
        containerColor = background.toScaffoldContainerColor(),
        contentColor = LocalContentColor.current,
        contentWindowInsets = windowInsets,
        content = content,
    )
}

/**
 * The opt-in is needed because TopAppBarDefaults.enterAlwaysScrollBehavior is experimental
 * Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Preview(background: MeldaLioComponentBackground) = WindowInsetsPreview {
    // The theme must enclose the scaffold because toScaffoldContainerColor reads
    // MeldaLioTheme.colors.
    MeldaLioTheme {
        // One scrollBehavior goes to both the nestedScroll modifier and the top bar. The modifier
        // sends the column's scroll deltas to the bar, so the bar hides when scrolling down and
        // comes back on any scroll up. Without the modifier the bar would not react.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
        MeldaLioScaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                MeldaLioTopAppBar(
                    type = MeldaLioTopAppBarType.SmallCentered,
                    title = { MeldaLioText("Background: $background") },
                    background = background,
                    scrollBehavior = scrollBehavior
                )
            },
            floatingActionButton = {},
            background = background,
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Rows 0 through 42 (43 items) make the column tall enough to overflow, so
                    // verticalScroll and the bar collapse can be seen.
                    for (i in 0 until 43) {
                        // Each row uses the scaffold's background, so the rows and the container
                        // follow the same setting.
                        MeldaLioListItem(
                            background = background,
                            headlineContent = { MeldaLioText("Title $i") },
                            supportingContent = { MeldaLioText("Description $i") },
                            leadingContent = {},
                            onClick = {}
                        )
                    }
                }
            }
        )
    }
}

/**
 * The when is exhaustive, so a new MeldaLioFabPosition entry will not compile until it is mapped
 * here.
 */
internal fun MeldaLioFabPosition.toFloatingActionButtonPosition(): FabPosition {
    return when (this) {
        // Each entry maps one-to-one to the Material FabPosition of the same name.
        MeldaLioFabPosition.Center -> FabPosition.Center
        MeldaLioFabPosition.End -> FabPosition.End
    }
}

/**
 * This is Composable only because it reads MeldaLioTheme.colors. Hidden has no color of its own and
 * uses the default background.
 */
@Composable
internal fun MeldaLioComponentBackground.toScaffoldContainerColor(): Color {
    return when (this) {
        MeldaLioComponentBackground.Alternative -> MeldaLioTheme.colors.surface
        // Only Neutral uses the theme background. Alternative, Default and Hidden all resolve to
        // surface, so they give the same container color.
        MeldaLioComponentBackground.Neutral -> MeldaLioTheme.colors.background
        MeldaLioComponentBackground.Default, MeldaLioComponentBackground.Hidden -> MeldaLioTheme.colors.surface
    }
}
