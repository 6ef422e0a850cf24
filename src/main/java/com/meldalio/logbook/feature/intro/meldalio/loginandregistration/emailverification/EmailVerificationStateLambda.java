/*
 * A two-argument Compose function that renders an email-verification preview for one fixed State,
 * passing the Composer and the unboxed int on to the selected preview.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EmailVerificationStateLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    public final EmailVerificationViewModel.State state;

    public EmailVerificationStateLambda(EmailVerificationViewModel.State state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int id = this.id;
        Composer composer = (Composer) composerArgument;
        int intValue = ((Integer) changedArgument).intValue();
        EmailVerificationViewModel.State state = this.state;
        // The id mapping is the reverse of ChoosePasswordStateLambda: here 0 selects
        // previewContent and other ids select previewTheme, so ids do not carry the same meaning
        // across the two classes.
        switch (id) {
            case 0:
                return EmailVerificationViewKt.previewContent(state, composer, intValue);
            default:
                return EmailVerificationViewKt.previewTheme(state, composer, intValue);
        }
    }
}
