/*
 * Supplies the top app bar defaults for this package: the window insets, the background and the
 * scroll behavior.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground

internal object MeldaLioTopAppBarDefaults {
    /**
     * Reads Material 3's top app bar insets, which have a composable getter, so this function must
     * be composable too.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun windowInsets() = TopAppBarDefaults.windowInsets

    @Composable
    fun background() = MeldaLioComponentBackground.Neutral

    /**
     * Holds null, so these defaults supply no scroll behavior.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val scrollBehavior: TopAppBarScrollBehavior? = null
}
