/*
 * Flags derived from the dialog data. The builder requires isCancellableOrDismissible to be true.
 */
package com.meldalio.ui.components.dialog.singlechoice

val SingleChoiceDialogData.hasButtons
    get() = primaryButton != null || secondaryButton != null

val SingleChoiceDialogData.isCancellableOrDismissible
    get() = cancelable ||
        dismissOnSelect ||
        primaryButton?.dismissOnAction == true ||
        secondaryButton?.dismissOnAction == true
