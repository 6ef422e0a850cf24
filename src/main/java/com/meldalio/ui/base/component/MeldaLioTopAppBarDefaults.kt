package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import app.compose3.LocalConfig
import app.picker.ColorScheme
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground

internal object MeldaLioTopAppBarDefaults {
    @Composable
    fun windowInsets() = LocalConfig.rememberLocalConfig()

    @Composable
    fun background() = MeldaLioComponentBackground.Neutral

    /**
     * A plain val, unlike its composable siblings, so it can be read outside composition; it is
     * always null.
     */
    val scrollBehavior: ColorScheme? = null
}
