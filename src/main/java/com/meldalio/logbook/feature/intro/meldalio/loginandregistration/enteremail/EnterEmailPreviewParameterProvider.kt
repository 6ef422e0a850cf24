/*
 * Supplies Compose previews with three fixed EnterEmailViewModel states: the default, a focused
 * field holding an address, and an address paired with an invalid validation result carrying its
 * message.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail.EnterEmailViewModel.State

class EnterEmailPreviewParameterProvider : PreviewParameterProvider<State> {

    /**
     * PreviewParameterProvider renders one preview per element of this sequence, so adding a State
     * here adds a preview.
     */
    override val values: Sequence<State> = sequenceOf(
        // The prefill states
        State(),
        State(
            emailAddress = "mail@domain.example",
            focused = true,
        ),

        // The error state
        State(
            emailAddress = "mail@domain",
            validationResult = ValidationResult.Invalid.EMPTY.copy(string = "Enter a valid email address"),
        ),
    )
}
