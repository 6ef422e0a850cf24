/*
 * Password input defaults: a copy of KeyboardOptions.Default with only the keyboard type changed
 * to Password, plus the Jello icons for the masked and unmasked states.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import jelloicons.JelloIcons

object MeldaLioInputPasswordDefaults {

    //<editor-fold desc="Style">
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Password
    )

    val passwordMaskedIcon = JelloIcons.passwordMasked
    val passwordNotMaskedIcon = JelloIcons.passwordNotMasked
    //</editor-fold>
}
