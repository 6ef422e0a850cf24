/*
 * A single-argument function whose id picks one of five email-verification targets: disabledCopies
 * and alertDialogContent for previews, the ignoreCodeInput and ignoreAction handlers, and textOf
 * for an EditText. The argument is cast to the type its target expects, and the target's result is
 * returned unchanged.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import android.widget.EditText;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class EmailVerificationDispatchFunction implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;

    public EmailVerificationDispatchFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                return ComposeVerifyCodeInputViewPreviewParameterProvider.disabledCopies((ComposeVerifyCodeInputViewState) argument);
            case 1:
                return EmailVerificationPreviewParameterProvider.alertDialogContent((AlertDialogData) argument);
            case 2:
                return ComposeVerifyCodeInputViewKt.ignoreCodeInput((String) argument);
            case 3:
                return EmailVerificationViewKt.ignoreAction((EmailVerificationViewModel.Action) argument);
            // Every id outside 0 to 3 reaches textOf. At that id, an argument that is not an
            // EditText throws ClassCastException.
            default:
                return VerifyCodeInputView.textOf((EditText) argument);
        }
    }
}
