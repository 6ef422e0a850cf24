/*
 * Holds the default parameter values for a plain text input component, matching the email defaults
 * field for field. Here the keyboard options, keyboard actions and visual transformation all come
 * from JelloInputTextDefaults, as the interaction source does. Optional texts, icons and the
 * character limit default to null.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.VisualTransformation
import jellotext.JelloInputTextDefaults

@Stable
public object MeldaLioInputTextDefaults {
    public val supportingText: String? = null
    public val placeholderText: String? = null
    public val errorText: String? = null
    public val maxCharacterCount: Int? = null
    public val leadingIcon: (@Composable () -> Unit)? = null
    public val trailingIcon: (@Composable () -> Unit)? = null
    public val keyboardOptions: KeyboardOptions = JelloInputTextDefaults.keyboardOptions
    public val keyboardActions: KeyboardActions = JelloInputTextDefaults.keyboardActions
    public val visualTransformation: VisualTransformation = JelloInputTextDefaults.visualTransformation

    /**
     * Being a composable function, this must be called during composition, and each call returns
     * the Jello text default.
     */
    @Composable
    public fun interactionSource(): MutableInteractionSource = JelloInputTextDefaults.interactionSource()

    public const val minLines: Int = 1
    /**
     * The field starts at a single line and has no practical upper line limit.
     */
    public const val maxLines: Int = Int.MAX_VALUE
    public const val isEnabled: Boolean = true
    public const val isError: Boolean = false
    public const val isReadOnly: Boolean = false
    public const val showCharacterCount: Boolean = false
}
