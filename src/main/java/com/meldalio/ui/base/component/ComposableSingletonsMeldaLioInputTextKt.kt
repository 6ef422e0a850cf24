/*
 * Holds preview content for the input components as lambdas stored in object properties, so each
 * is built once and reused on every call. The column-scoped lambdas stack variants of one input
 * kind, separated by MeldaLioComponentPreviewSpacer. Their change callbacks discard the input, so
 * the shown values stay fixed.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewSpacer
import com.meldalio.ui.base.icons.MeldaLioIcons
import iconset.sampleIcon
import java.time.LocalDate

// Shared composable lambdas for the input field previews.
internal object ComposableSingletonsMeldaLioInputTextKt {

    /**
     * Shows the String overload, the TextFieldValue overload and a character-counted field. The
     * TextFieldValue sits in remember so it survives recomposition. "Some Amount of Text" has 19
     * characters against a limit of 10, so the counter is shown past its limit.
     */
    val textFieldPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioInputText("Some Text", "Label", { _: String -> })
        MeldaLioComponentPreviewSpacer()
        var textFieldValue by remember { mutableStateOf(TextFieldValue("Some TextFieldValue")) }
        MeldaLioInputText(textFieldValue, "Label", { _: TextFieldValue -> })
        MeldaLioComponentPreviewSpacer()
        MeldaLioInputText(
            "Some Amount of Text",
            "Label",
            { _: String -> },
            showCharacterCount = true,
            maxCharacters = 10
        )
    }

    /**
     * Leading icon for the first field in emailPreview.
     */
    val iconPreview: @Composable () -> Unit = {
        MeldaLioIcon(MeldaLioIcons.Default.sampleIcon)
    }

    /**
     * Draws the same icon as iconPreview, but as its own lambda instance for the second email
     * field.
     */
    val iconPreviewAlt: @Composable () -> Unit = {
        MeldaLioIcon(MeldaLioIcons.Default.sampleIcon)
    }

    /**
     * Pairs a plain email field with its error state, which adds errorText.
     */
    val emailPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioInputEmail("mail@mail.com", "Email", { _: String -> }, leadingIcon = iconPreview)
        MeldaLioComponentPreviewSpacer()
        MeldaLioInputEmail(
            "mail@mail.com",
            "Email",
            { _: String -> },
            isError = true,
            errorText = "This email is invalid.",
            leadingIcon = iconPreviewAlt
        )
    }

    /**
     * Shows the same supporting-text slot with a passing message and with an error message.
     */
    val passwordPreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioInputPassword(
            "secure password",
            "Password",
            { _: String -> },
            supportingText = "Password must be secure"
        )
        MeldaLioComponentPreviewSpacer()
        MeldaLioInputPassword(
            "secure",
            "Password",
            { _: String -> },
            supportingText = "Password is not secure!",
            isError = true
        )
    }

    /**
     * Covers an empty enabled field, an empty disabled field, and a preset date shown in error
     * state.
     */
    val datePreview: @Composable ColumnScope.() -> Unit = {
        MeldaLioInputDate(null, "Date", { _: LocalDate? -> }, "Pick a Date", "No Date Selected.", "Ok")
        MeldaLioComponentPreviewSpacer()
        MeldaLioInputDate(
            null,
            "Date",
            { _: LocalDate? -> },
            "Pick a Date",
            "No Date Selected.",
            "Ok",
            enabled = false
        )
        MeldaLioComponentPreviewSpacer()
        MeldaLioInputDate(
            LocalDate.of(2000, 1, 2),
            "Date",
            { _: LocalDate? -> },
            "Pick a Date",
            "No Date Selected.",
            "Ok",
            isError = true,
            errorText = "This is an invalid date."
        )
    }
}
