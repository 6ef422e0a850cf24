/*
 * A two-argument Compose function that renders the email-verification screen for a stored view
 * model. Id 0 calls contentBody and any other id calls themedContent; each call receives the
 * Composer and the int unboxed from the second argument.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EmailVerificationScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int id;
    /**
     * Passed to both branches. This class neither reads nor changes it.
     */
    public final EmailVerificationViewModel viewModel;

    public EmailVerificationScreenLambda(EmailVerificationViewModel emailVerificationViewModel, int id) {
        this.id = id;
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int id = this.id;
        Composer composer = (Composer) composerArgument;
        int intValue = ((Integer) changedArgument).intValue();
        EmailVerificationViewModel emailVerificationViewModel = this.viewModel;
        switch (id) {
            case 0:
                return EmailVerificationScreen.contentBody(emailVerificationViewModel, composer, intValue);
            default:
                return EmailVerificationScreen.themedContent(emailVerificationViewModel, composer, intValue);
        }
    }
}
