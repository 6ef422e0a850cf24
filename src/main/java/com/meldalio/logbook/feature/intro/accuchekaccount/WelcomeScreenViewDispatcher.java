/*
 * Turns a single event-handling Function1 into many distinct zero-argument click callbacks. Each
 * instance pairs the handler with a selector, and invoke passes the handler to the view-level
 * function for that selector. One class thus serves buttons across the intro, location, manual,
 * airshot and regulatory screens without a separate type per button. Kinds 0 through 28 each name
 * one function, and every other value, negative numbers included, falls through to the regulatory
 * list close handler.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount;

import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code.ResetPasswordCodeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewKt;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.manual.ManualsViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewKt;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailViewKt;
import com.meldalio.logbook.feature.regulatory.list.RegulatoryListViewKt;

import kotlin.jvm.functions.Function1;

/**
 * Click callback that passes its event handler to the view action selected by {@link #kind}.
 */
public final class WelcomeScreenViewDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds are grouped by screen: 0–2 account welcome, 3–4 backend selection, 5–8 meldaLio welcome,
     * 9–10 choose password, 11–12 email verification, 13 login, 14–15 password reset, 16–17 learn
     * more, 18–20 location access, 21–23 edit location, 24–26 manuals, 27 airshot, 28 regulatory
     * detail.
     */
    public final int kind;
    /**
     * The shared handler is passed as the only argument to every branch. The dispatcher itself
     * never calls it.
     */
    public final Function1 content;

    /**
     * The constructor takes the handler first and then kind. Nothing checks that kind lies in a
     * known range.
     */
    public WelcomeScreenViewDispatcher(Function1 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Example: new WelcomeScreenViewDispatcher(handler, 13) runs
        // LoginViewKt.onLoginClicked(handler) on each click. A kind of 29 or -1 instead runs
        // RegulatoryListViewKt.onCloseClicked(handler).
        switch (this.kind) {
            case 0:
                return AccuChekAccountWelcomeViewKt.onSignInClicked(this.content);
            case 1:
                return AccuChekAccountWelcomeViewKt.onCreateAccountClicked(this.content);
            case 2:
                return AccuChekAccountWelcomeViewKt.onDismissed(this.content);
            case 3:
                return BackendSelectionViewKt.onBackendConfirmed(this.content);
            case 4:
                return BackendSelectionViewKt.onBackClicked(this.content);
            case 5:
                return MeldaLioWelcomeViewKt.onLoginClicked(this.content);
            case 6:
                return MeldaLioWelcomeViewKt.onRegisterClicked(this.content);
            case 7:
                return MeldaLioWelcomeViewKt.onBackendSelectionClicked(this.content);
            case 8:
                return MeldaLioWelcomeViewKt.onSheetDismissed(this.content);
            case 9:
                return ChoosePasswordViewKt.onPasswordSubmitted(this.content);
            case 10:
                return ChoosePasswordViewKt.onBackClicked(this.content);
            case 11:
                return EmailVerificationViewKt.onResendEmailClicked(this.content);
            case 12:
                return EmailVerificationViewKt.onContinueClicked(this.content);
            case 13:
                return LoginViewKt.onLoginClicked(this.content);
            case 14:
                return ResetPasswordCodeViewKt.onCodeSubmitted(this.content);
            case 15:
                return NewPasswordViewKt.onNewPasswordSubmitted(this.content);
            case 16:
                return LearnMoreViewKt.onLearnMoreClicked(this.content);
            case 17:
                return LearnMoreViewKt.onCloseClicked(this.content);
            case 18:
                return AllowLocationAccessViewKt.onAllowClicked(this.content);
            case 19:
                return AllowLocationAccessViewKt.onDenyClicked(this.content);
            case 20:
                return AllowLocationAccessViewKt.onOpenSettingsClicked(this.content);
            case 21:
                return EditLocationViewKt.onSaveClicked(this.content);
            case 22:
                return EditLocationViewKt.onDeleteClicked(this.content);
            case 23:
                return EditLocationViewKt.onCancelClicked(this.content);
            case 24:
                // The three manual buttons on one screen each get their own kind, so a single
                // handler instance can back all three. Which manual is meant comes only from the
                // kind chosen at construction.
                return ManualsViewKt.onLogbookManualClick(this.content);
            case 25:
                return ManualsViewKt.onCgmgcManualClick(this.content);
            case 26:
                return ManualsViewKt.onBolusCalculatorManualClick(this.content);
            case 27:
                return AirshotSettingsViewKt.onConfirm(this.content);
            case 28:
                return RegulatoryDetailViewKt.onBackClicked(this.content);
            // The regulatory list close is reached only through default, so it has no numbered
            // kind. Values above 28 already land here, so giving one of them its own case changes
            // what existing callers using that value get; a new case should take a number no
            // caller uses yet.
            default:
                return RegulatoryListViewKt.onCloseClicked(this.content);
        }
    }
}
