/*
 * Holds two top-level composable lambdas: one draws the search icon, the other the "Enabled
 * Features" title text.
 */
package com.meldalio.logbook.feature.testsection.enabledfeatures

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons

/**
 * Held in a top-level val, so one lambda instance is shared by all callers.
 */
@Suppress("KotlinCallingKotlinInternal", "ktlint:standard:function-naming")
internal val searchIconContent: @Composable () -> Unit = {
    MeldaLioIcon(MeldaLioIcons.AutoMirrored.default.search)
}

@Suppress("KotlinCallingKotlinInternal", "ktlint:standard:function-naming")
internal val enabledFeaturesTitleContent: @Composable () -> Unit = { MeldaLioText("Enabled Features") }
