/*
 * Holds the settings of a text-input dialog: title and other texts, input callbacks, up to two
 * buttons, keyboard type and cancel handling. Every field is an internal var with a null or plain
 * default, so a builder can fill in only what it needs.
 */
package com.meldalio.ui.components.dialog.textinput

import android.text.InputType
import androidx.annotation.StringRes

@TextInputDialogDslMarker
class TextInputDialogData(
    internal var title: Text? = null,
    internal var subtitle: Text? = null,
    internal var preFilledText: Text? = null,
    internal var inputTextHint: Text? = null,
    internal var onInputTextChanged: (String.() -> Unit)? = null,
    internal var inputTextValidator: (String.() -> Validation)? = null,
    internal var inputTextKeyboardType: KeyboardType = KeyboardType.Text,
    internal var showKeyboardOnCreate: Boolean = false,
    internal var primaryButton: Button? = null,
    internal var secondaryButton: Button? = null,
    internal var cancelable: Boolean = true,
    internal var onCancel: (() -> Unit)? = null,
    internal var onDismiss: (() -> Unit)? = null,
) {

    /**
     * Each text is either a literal CharSequence or a string resource id.
     */
    sealed class Text {
        @TextInputDialogDslMarker
        data class Regular(val text: CharSequence) : Text()

        @TextInputDialogDslMarker
        data class Resource(@StringRes val resource: Int) : Text()
    }

    /**
     * The validator returns one of these for each input string, and each carries its own
     * button-disable flags, so even valid input can disable a button.
     */
    sealed class Validation {
        internal abstract val disablePrimaryButton: Boolean
        internal abstract val disableSecondaryButton: Boolean

        class Valid(
            override val disablePrimaryButton: Boolean,
            override val disableSecondaryButton: Boolean,
        ) : Validation()

        /**
         * The message text may be null.
         */
        class Invalid(
            val text: Text?,
            override val disablePrimaryButton: Boolean,
            override val disableSecondaryButton: Boolean,
        ) : Validation()
    }

    /**
     * The action gets the current input string as its receiver and may be null.
     */
    @TextInputDialogDslMarker
    data class Button(
        val text: TextInputDialogData.Text,
        val action: (String.() -> Unit)?
    )

    /**
     * The input type is a bitwise or of an InputType class and a variation, for example Email is
     * TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
     */
    enum class KeyboardType(val androidInputType: Int) {
        Email(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        Number(InputType.TYPE_CLASS_NUMBER),
        Phone(InputType.TYPE_CLASS_PHONE),
        PersonName(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
        Text(InputType.TYPE_CLASS_TEXT),
    }
}
