/*
 * Supplies the default progress indicator feedback state by converting Defaults.DefaultColorScheme
 * with toMeldaLioComponentFeedbackState.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.shared.MeldaLioComponentFeedbackState
import com.meldalio.ui.base.component.shared.toMeldaLioComponentFeedbackState
import defaults.Defaults

public object MeldaLioProgressIndicatorDefaults {

    /**
     * Callable only from composition; it repeats the conversion on every call, with no caching
     * here.
     */
    @Composable
    public fun state(): MeldaLioComponentFeedbackState = Defaults.DefaultColorScheme.toMeldaLioComponentFeedbackState()
}
