package com.meldalio.ui.base.component

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toJelloBackground
import jello.JelloTopAppBar
import jello.JelloTopAppBarType

/**
 * Top app bar of the given [type], drawn by the Jello top app bar.
 *
 * @param type Variant of the top app bar
 * @param modifier Optional [Modifier] passed to the top app bar
 * @param title Title of the top app bar
 * @param navigationIcon Navigation icon shown at the start of the top app bar
 * @param actions The actions displayed at the end of the top app bar
 * @param windowInsets Window insets of the top app bar
 * @param background The type of background to be used in the top app bar. Applies to all [type]s.
 * @param scrollBehavior Scroll behavior of the top app bar
 */
@ExperimentalMaterial3Api
@Composable
fun MeldaLioTopAppBar(
    type: MeldaLioTopAppBarType,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = MeldaLioTopAppBarDefaults.windowInsets(),
    background: MeldaLioComponentBackground = MeldaLioTopAppBarDefaults.background(),
    scrollBehavior: TopAppBarScrollBehavior? = MeldaLioTopAppBarDefaults.scrollBehavior
): Unit = JelloTopAppBar(
    title = title,
    type = type.toJelloTopAppBarType(),
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    windowInsets = windowInsets,
    background = background.toJelloBackground(),
    scrollBehavior = scrollBehavior
)

/**
 * The when has no else branch, so adding a MeldaLioTopAppBarType entry fails to compile until it is
 * mapped here. Each entry maps to the Jello type of the same name.
 */
fun MeldaLioTopAppBarType.toJelloTopAppBarType() = when (this) {
    MeldaLioTopAppBarType.SmallCentered -> JelloTopAppBarType.SmallCentered
    MeldaLioTopAppBarType.Small -> JelloTopAppBarType.Small
    MeldaLioTopAppBarType.Medium -> JelloTopAppBarType.Medium
    MeldaLioTopAppBarType.Large -> JelloTopAppBarType.Large
}

/**
 * Top app bar of the small variant showing [title] as marquee text. An empty [title] shows no text.
 */
@ExperimentalMaterial3Api
@Composable
fun MeldaLioTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = MeldaLioTopAppBarDefaults.windowInsets(),
    background: MeldaLioComponentBackground = MeldaLioTopAppBarDefaults.background(),
    scrollBehavior: TopAppBarScrollBehavior? = MeldaLioTopAppBarDefaults.scrollBehavior,
): Unit = JelloTopAppBar(
    title = {
        if (title.isNotEmpty()) MeldaLioText(
            text = title,
            modifier = Modifier.basicMarquee().testTag(
                tag = MeldaLioTopAppBarTestTag.TEXT_TITLE
            )
        )
    },
    type = JelloTopAppBarType.Small,
    modifier = modifier,
    navigationIcon = navigationIcon,
    actions = actions,
    windowInsets = windowInsets,
    background = background.toJelloBackground(),
    scrollBehavior = scrollBehavior
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Preview(background: MeldaLioComponentBackground) {
    MeldaLioComponentPreview {
        // Iterating entries renders every type, in declaration order, each with the background
        // under preview.
        MeldaLioTopAppBarType.entries.forEach { type ->
            MeldaLioTopAppBar(
                type = type,
                title = { MeldaLioText(type.name) },
                navigationIcon = {},
                actions = {},
                background = background
            )
        }
        // This shows the String overload, which is always the Small type and here uses the default
        // background, not the one under preview. basicMarquee only scrolls text wider than the
        // room it gets, so a short title would show no movement.
        MeldaLioTopAppBar(
            title = "MeldaLioTopAppBar overload with string title that marquees",
            navigationIcon = {}
        )
    }
}
