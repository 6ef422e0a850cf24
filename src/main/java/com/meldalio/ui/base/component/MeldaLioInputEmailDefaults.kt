/*
 * Holds the default parameter values for an email input component. The optional texts, the icons
 * and the character limit all default to null. Keyboard options, keyboard actions and visual
 * transformation come from JelloInputEmailDefaults, while the interaction source comes from the
 * text defaults.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.VisualTransformation
import jelloemail.JelloInputEmailDefaults
import jellotext.JelloInputTextDefaults

@Stable
public object MeldaLioInputEmailDefaults {
    public val supportingText: String? = null
    public val placeholderText: String? = null
    public val errorText: String? = null
    public val maxCharacterCount: Int? = null
    public val leadingIcon: (@Composable () -> Unit)? = null
    public val trailingIcon: (@Composable () -> Unit)? = null
    public val keyboardOptions: KeyboardOptions = JelloInputEmailDefaults.keyboardOptions
    public val keyboardActions: KeyboardActions = JelloInputEmailDefaults.keyboardActions
    public val visualTransformation: VisualTransformation = JelloInputEmailDefaults.visualTransformation

    /**
     * This is a function rather than a value, so each call inside composition gets its source from
     * the Jello text defaults.
     */
    @Composable
    public fun interactionSource(): MutableInteractionSource = JelloInputTextDefaults.interactionSource()

    public const val minLines: Int = 1
    /**
     * With minLines at 1 and Int.MAX_VALUE here, the field can grow from one line with no
     * practical upper limit.
     */
    public const val maxLines: Int = Int.MAX_VALUE
    public const val isEnabled: Boolean = true
    public const val isError: Boolean = false
    public const val isReadOnly: Boolean = false
    /**
     * The counter stays hidden by default, even though maxCharacterCount also defaults to null.
     */
    public const val showCharacterCount: Boolean = false
}
