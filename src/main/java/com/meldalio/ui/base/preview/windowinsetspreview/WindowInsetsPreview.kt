/*
 * Draws a fake device frame around preview content and feeds matching fake window insets to it, so
 * inset-aware layouts can be checked in previews. WindowInsetsPreview picks a cutout position from
 * orientation, converts the dp sizes to pixels with the current density, and passes a
 * WindowInsetsCompat built by buildWindowInsets to WindowInsetsInjector. Inside, the content is
 * drawn first in a full-size Box, and the cutout, status bar and navigation bar are laid over it
 * with higher z-index. The same size constants drive both the drawn bars and the reported insets,
 * so the two match in size.
 */
package com.meldalio.ui.base.preview.windowinsetspreview

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.zIndex
import androidx.core.view.WindowInsetsCompat
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview

private val CameraCutoutSize = 52.dp
private val StatusBarHeight = 24.dp
private val NavigationBarHeight = 32.dp

@Preview
@Composable
private fun Preview() {
    MeldaLioWindowInsetsPreview {
        WindowInsetsPreview {}
    }
}

@Composable
fun WindowInsetsPreview(
    modifier: Modifier = Modifier,
    isDarkModeEnabled: Boolean = isSystemInDarkTheme(),
    isLandscape: Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE,
    content: @Composable () -> Unit,
) {
    // Portrait puts the cutout at the top centre, and landscape puts it on the start edge,
    // matching the Left inset built below.
    val cameraCutoutPosition = if (isLandscape) CameraCutoutPosition.Left else CameraCutoutPosition.Top
    // With a top cutout the status bar must be at least as tall as the cutout, so max(24dp, 52dp)
    // gives 52dp; with a left cutout it keeps 24dp.
    val statusBarHeight = when (cameraCutoutPosition) {
        CameraCutoutPosition.Top -> max(StatusBarHeight, CameraCutoutSize)
        CameraCutoutPosition.Left -> StatusBarHeight
    }
    // Insets are in pixels, so each dp size is rounded with the current density; at density 2.0
    // the 52dp portrait status bar becomes 104 px.
    val density = LocalDensity.current
    WindowInsetsInjector(
        buildWindowInsets(
            statusBarHeightInPx = with(density) {
                statusBarHeight.roundToPx()
            },
            navigationBarHeightInPx = with(density) {
                NavigationBarHeight.roundToPx()
            },
            cameraCutoutInPx = with(density) {
                CameraCutoutSize.roundToPx()
            },
            cameraCutoutPosition = cameraCutoutPosition,
        ),
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content is emitted first so that the overlays declared after it draw on top of it.
            content()
            val alignment = when (cameraCutoutPosition) {
                CameraCutoutPosition.Top -> Alignment.TopCenter
                CameraCutoutPosition.Left -> Alignment.CenterStart
            }
            // A z-index of 1001 keeps the cutout above the bars at 1000 where they overlap in
            // portrait; clearAndSetSemantics hides every overlay from accessibility and tests.
            CameraCutout(
                CameraCutoutSize,
                Modifier
                    .zIndex(1001f)
                    .align(alignment)
                    .clearAndSetSemantics {},
                cameraCutoutPosition,
            )
            // Horizontal padding from the fake insets moves the status bar past the left cutout in
            // landscape, so the two don't overlap.
            StatusBar(
                statusBarHeight,
                Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
                    .windowInsetsPadding(WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal))
                    .align(Alignment.TopCenter)
                    .zIndex(1000f)
                    .clearAndSetSemantics {},
                isDarkModeEnabled,
            )
            // Bottom and horizontal display-cutout padding keeps the navigation bar clear of the
            // left cutout in landscape.
            NavigationBar(
                NavigationBarHeight,
                Modifier
                    .windowInsetsPadding(
                        WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
                    )
                    .align(Alignment.BottomCenter)
                    .zIndex(1000f)
                    .clearAndSetSemantics {},
                isDarkModeEnabled,
            )
        }
    }
}

// Fakes the system insets of a device with status bar, navigation bar and camera cutout.
private fun buildWindowInsets(
    statusBarHeightInPx: Int,
    navigationBarHeightInPx: Int,
    cameraCutoutInPx: Int,
    cameraCutoutPosition: CameraCutoutPosition,
): WindowInsetsCompat {
    // Each type gets only its own edge, so in landscape the cutout is a left inset of the cutout
    // size while the status bar stays at the top.
    val statusBar = insets(top = statusBarHeightInPx)
    val navigationBar = insets(bottom = navigationBarHeightInPx)
    val cutout = when (cameraCutoutPosition) {
        CameraCutoutPosition.Top -> insets(top = cameraCutoutInPx)
        CameraCutoutPosition.Left -> insets(left = cameraCutoutInPx)
    }
    // The gesture and tappable types get the union of all three, so code reading them sees every
    // edge that holds a bar or a cutout.
    val combined = statusBar
        .union(navigationBar)
        .union(cutout)
    val builder = WindowInsetsCompat.Builder()
    builder.setInsets(WindowInsetsCompat.Type.statusBars(), statusBar)
    builder.setInsets(WindowInsetsCompat.Type.navigationBars(), navigationBar)
    builder.setInsets(WindowInsetsCompat.Type.displayCutout(), cutout)
    builder.setInsets(WindowInsetsCompat.Type.tappableElement(), combined)
    builder.setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), combined)
    builder.setInsets(WindowInsetsCompat.Type.systemGestures(), combined)
    return builder.build()
}
