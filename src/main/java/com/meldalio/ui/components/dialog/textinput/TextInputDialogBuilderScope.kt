/*
 * Fluent builder that writes each dialog option straight into the TextInputDialogData passed to
 * its constructor, so whoever holds that object sees every change. Each setter returns this same
 * scope through apply, so calls chain, and a later call to a setter overwrites the earlier value
 * in its single field. Text options take either a CharSequence or a string resource id, stored as
 * Text.Regular or Text.Resource. Validators are stored as functions from the current input to a
 * Validation. The internal validate() enforces the button and title rules and throws
 * IllegalArgumentException on failure.
 */
package com.meldalio.ui.components.dialog.textinput

import androidx.annotation.StringRes
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData.KeyboardType
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData.Text
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData.Validation

class TextInputDialogBuilderScope internal constructor(private val data: TextInputDialogData) {

    fun cancelable(cancelable: Boolean) = apply { data.cancelable = cancelable }

    fun preFill(text: CharSequence) = apply { data.preFilledText = TextInputDialogData.Text.Regular(text) }
    fun preFill(@StringRes resource: Int) = apply { data.preFilledText = TextInputDialogData.Text.Resource(resource) }

    fun title(text: CharSequence) = apply { data.title = TextInputDialogData.Text.Regular(text) }
    fun title(@StringRes resource: Int) = apply { data.title = TextInputDialogData.Text.Resource(resource) }

    fun subtitle(text: CharSequence) = apply { data.subtitle = TextInputDialogData.Text.Regular(text) }
    fun subtitle(@StringRes resource: Int) = apply { data.subtitle = TextInputDialogData.Text.Resource(resource) }

    fun inputHint(text: CharSequence) = apply { data.inputTextHint = TextInputDialogData.Text.Regular(text) }
    fun inputHint(@StringRes resource: Int) = apply { data.inputTextHint = TextInputDialogData.Text.Resource(resource) }

    fun inputKeyboardType(keyboardType: KeyboardType) = apply { data.inputTextKeyboardType = keyboardType }

    /**
     * The action may be null. The String and resource overloads fill the same primaryButton field,
     * so whichever is called last wins.
     */
    fun primaryButton(text: String, action: ((input: CharSequence) -> Unit)? = null) =
        apply { data.primaryButton = TextInputDialogData.Button(TextInputDialogData.Text.Regular(text), action) }

    fun primaryButton(@StringRes resource: Int, action: ((input: CharSequence) -> Unit)? = null) =
        apply {
            data.primaryButton =
                TextInputDialogData.Button(Text.Resource(resource), action)
        }

    fun secondaryButton(text: String, action: ((input: CharSequence) -> Unit)? = null) = apply {
        data.secondaryButton =
            TextInputDialogData.Button(TextInputDialogData.Text.Regular(text), action)
    }

    fun secondaryButton(@StringRes resource: Int, action: ((input: CharSequence) -> Unit)? = null) =
        apply {
            data.secondaryButton =
                TextInputDialogData.Button(Text.Resource(resource), action)
        }

    /**
     * Only one listener is kept, so calling this again replaces the previous block.
     */
    fun onInputTextChanged(block: (inputText: CharSequence) -> Unit) =
        apply { data.onInputTextChanged = block }

    /**
     * Each validation run builds a fresh InputTextValidatorScope around the current input and runs
     * the block with it as receiver, so the block can read inputText and call valid() or
     * invalid().
     */
    fun inputTextValidator(block: InputTextValidatorScope.() -> Validation) =
        apply { data.inputTextValidator = { inputText -> block(InputTextValidatorScope(inputText)) } }

    fun simpleInputTextValidator(
        disablePrimaryButtonOnInvalid: Boolean = true,
        disableSecondaryButtonOnInvalid: Boolean = false,
        block: (inputText: CharSequence) -> Boolean,
    ) = apply {
        // A passing check enables both buttons. A failing check carries no message (null text),
        // and the parameter defaults disable only the primary button.
        data.inputTextValidator = { inputText ->
            if (block(inputText)) {
                Validation.Valid(false, false)
            } else {
                Validation.Invalid(null, disablePrimaryButtonOnInvalid, disableSecondaryButtonOnInvalid)
            }
        }
    }

    fun onCancel(action: () -> Unit) = apply { data.onCancel = action }

    fun onDismiss(action: () -> Unit) = apply { data.onDismiss = action }

    fun showKeyboardOnCreate(show: Boolean) = apply { data.showKeyboardOnCreate = show }

    // Requires at least one button, and a subtitle only together with a title.
    internal fun validate() {
        // Throws only when both buttons are null; one button of either kind is enough.
        if (arrayOf(data.primaryButton, data.secondaryButton).filterNotNull().isEmpty()) {
            throw IllegalArgumentException("dialog needs at least one button")
        }
        when {
            // For example, title null with subtitle set gives true and throws. Both null gives
            // false. Title set with subtitle null gives false. Both set falls to the else branch
            // and gives false.
            data.title == null || data.subtitle == null -> data.subtitle != null
            else -> false
        }.also { requireTitle ->
            if (requireTitle) throw IllegalArgumentException("text input dialog requires title in order to use subtitle")
        }
    }

    /**
     * Defaults differ by outcome: valid() leaves both buttons enabled, while every invalid()
     * overload disables the primary button and leaves the secondary one enabled.
     */
    class InputTextValidatorScope(val inputText: CharSequence) {
        fun valid(
            disablePrimaryButton: Boolean = false,
            disableSecondaryButton: Boolean = false
        ): Validation = Validation.Valid(disablePrimaryButton, disableSecondaryButton)

        /**
         * Builds an Invalid result with null text, so no error message is attached.
         */
        fun invalid(
            disablePrimaryButton: Boolean = true,
            disableSecondaryButton: Boolean = false
        ): Validation = Validation.Invalid(
            null,
            disablePrimaryButton,
            disableSecondaryButton
        )

        /**
         * The message is wrapped as Text.Regular; the overload below takes a string resource and
         * wraps it as Text.Resource.
         */
        fun invalid(
            text: String,
            disablePrimaryButton: Boolean = true,
            disableSecondaryButton: Boolean = false
        ): Validation = Validation.Invalid(
            text = Text.Regular(text),
            disablePrimaryButton = disablePrimaryButton,
            disableSecondaryButton = disableSecondaryButton
        )

        fun invalid(
            @StringRes resource: Int,
            disablePrimaryButton: Boolean = true,
            disableSecondaryButton: Boolean = false
        ): Validation = Validation.Invalid(
            text = Text.Resource(resource),
            disablePrimaryButton = disablePrimaryButton,
            disableSecondaryButton = disableSecondaryButton
        )
    }
}
