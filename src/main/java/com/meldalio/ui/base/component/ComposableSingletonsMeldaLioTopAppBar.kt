/*
 * Holds a fixed set of composable lambdas as object fields, so each is built once and then shared
 * by every reader. Five of them draw nothing, and the other three each draw a MeldaLioIconButton
 * with the default navigation or action icon and a click handler that does nothing.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.navigationIcon
import moreicons.actionIcon

internal object `ComposableSingletons$MeldaLioTopAppBarKt` {

    internal val `lambda$1888975229`: @Composable () -> Unit = {}

    internal val `lambda$303959276`: @Composable () -> Unit = {}

    /**
     * The RowScope receiver lets this empty content be passed to slots that take row-scoped
     * content.
     */
    internal val `lambda$1495488202`: @Composable RowScope.() -> Unit = {}

    internal val `lambda$_395166930`: @Composable () -> Unit = {}

    internal val `lambda$_2032188016`: @Composable RowScope.() -> Unit = {}

    internal val `lambda$1802923447`: @Composable () -> Unit = {
        MeldaLioIconButton(MeldaLioIcons.Default.navigationIcon, {})
    }

    internal val `lambda$934358574`: @Composable RowScope.() -> Unit = {
        MeldaLioIconButton(MeldaLioIcons.Default.actionIcon, {})
    }

    internal val `lambda$1304843591`: @Composable () -> Unit = {
        MeldaLioIconButton(MeldaLioIcons.Default.navigationIcon, {})
    }
}
