/*
 * Keeps nested builder lambdas from implicitly reaching outer receivers.
 */
package com.meldalio.ui.components.dialog.multiplechoice

@DslMarker
internal annotation class MultipleChoiceDialogDslMarker
