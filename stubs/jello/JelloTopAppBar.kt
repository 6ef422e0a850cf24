// Stand-in for the Jello design system's JelloTopAppBar (the maker's design-system library, not served anywhere):
// the Material3 top app bar of the type (centred, small, medium or large), coloured by the background it sits on.
package jello

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme2.ChromeState
import background.LocalBackground
import tagging.withTags
import tokens.LocalJelloColors

@ExperimentalMaterial3Api
@Composable
fun JelloTopAppBar(
    title: @Composable () -> Unit,
    type: JelloTopAppBarType,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    background: ChromeState = ChromeState.Neutral,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    val colors = LocalJelloColors.current
    val containerColor = when (background) {
        ChromeState.Default, ChromeState.Alternative -> colors.surface
        ChromeState.Neutral -> colors.background
        ChromeState.Hidden -> Color.Transparent
    }
    val barColors = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = colors.iconTint,
        titleContentColor = colors.contentPrimary,
        actionIconContentColor = colors.iconTint,
    )
    val barModifier = modifier.withTags(testTag = "test-tag-jello-top-app-bar", cid = "cid-jello-top-app-bar")
    CompositionLocalProvider(LocalBackground provides background) {
        when (type) {
            JelloTopAppBarType.SmallCentered ->
                CenterAlignedTopAppBar(title, barModifier, navigationIcon, actions, windowInsets = windowInsets, colors = barColors, scrollBehavior = scrollBehavior)
            JelloTopAppBarType.Small ->
                TopAppBar(title, barModifier, navigationIcon, actions, windowInsets = windowInsets, colors = barColors, scrollBehavior = scrollBehavior)
            JelloTopAppBarType.Medium ->
                MediumTopAppBar(title, barModifier, navigationIcon, actions, windowInsets = windowInsets, colors = barColors, scrollBehavior = scrollBehavior)
            JelloTopAppBarType.Large ->
                LargeTopAppBar(title, barModifier, navigationIcon, actions, windowInsets = windowInsets, colors = barColors, scrollBehavior = scrollBehavior)
        }
    }
}
