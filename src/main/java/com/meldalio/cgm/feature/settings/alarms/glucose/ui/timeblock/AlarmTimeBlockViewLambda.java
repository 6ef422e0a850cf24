/*
 * Turns a Function1 into a no-argument callback whose invoke forwards that function to one of
 * thirty static handlers, picked by the integer classId fixed at construction. The handlers belong
 * to many screens: the alarm time block, its editor's start and end time pickers, device settings,
 * account migration, onboarding, an event log, a modified-since query, field safety notices,
 * forced login and a welcome screen. Each handler receives only the stored function, and invoke
 * returns whatever that handler returns, so the class holds no state beyond its two final fields.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewKt;
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingsViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInViewKt;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewKt;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlarmTimeBlockViewLambda implements Function0 {
    // Selects which action is dispatched on invoke.
    public final int classId;
    /**
     * Despite its name this is a Function1, not a view model, and it is the sole argument every
     * handler receives.
     */
    public final Function1 viewModel;

    /**
     * Parameters come as (function, id); classId never changes afterwards, so an instance always
     * reaches the same handler and one class serves all thirty callbacks by id alone.
     */
    public AlarmTimeBlockViewLambda(Function1 function1, int i) {
        this.classId = i;
        this.viewModel = function1;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with id 4 calls
        // EditTimeBlockViewKt.dispatchDisplayStartTimePicker on invoke, while id 2 calls the
        // matching hide handler; ids 2 to 5 are the only editor cases.
        switch (this.classId) {
            // Ids 0 and 1 are the alarm time block screen's primary and secondary actions.
            case 0:
                return AlarmTimeBlockViewKt.invokePrimaryAction(this.viewModel);
            case 1:
                return AlarmTimeBlockViewKt.invokeSecondaryAction(this.viewModel);
            case 2:
                return EditTimeBlockViewKt.dispatchHideStartTimePicker(this.viewModel);
            case 3:
                return EditTimeBlockViewKt.dispatchHideEndTimePicker(this.viewModel);
            case 4:
                return EditTimeBlockViewKt.dispatchDisplayStartTimePicker(this.viewModel);
            case 5:
                return EditTimeBlockViewKt.dispatchDisplayEndTimePicker(this.viewModel);
            // From id 6 on, every target lives outside this package, reached only through this
            // shared id scheme.
            case 6:
                return DeviceSettingsViewKt.invokeDisconnectAction(this.viewModel);
            case 7:
                return AccuChekAccountMigrationConfirmationViewKt.continueClick(this.viewModel);
            case 8:
                return AccuChekAccountMigrationDetailsViewKt.invokeStartMigrationAction(this.viewModel);
            case 9:
                return AccuChekAccountMigrationDetailsViewKt.invokeCloseAction(this.viewModel);
            case 10:
                return AccuChekAccountMigrationDetailsViewKt.invokeDeleteAccountAction(this.viewModel);
            case 11:
                return AccuChekAccountMigrationSignInViewKt.invokeCancelLambda(this.viewModel);
            case 12:
                return AccuChekAccountMigrationSignInViewKt.invokeSignInLambda(this.viewModel);
            case 13:
                return AgpOnboardingViewKt.invokeOnNextAction(this.viewModel);
            case 14:
                return AgpOnboardingViewKt.invokeOnBackAction(this.viewModel);
            case 15:
                return AgpOnboardingViewKt.invokeOnBackClick(this.viewModel);
            case 16:
                return DawnEventLogViewKt.onShareClicked(this.viewModel);
            case 17:
                return QueryModifiedSinceViewKt.invokePrimaryAction(this.viewModel);
            case 18:
                return QueryModifiedSinceViewKt.invokeSecondaryAction(this.viewModel);
            case 19:
                return FullFieldSafetyNoticeViewKt.onAcknowledgeClick(this.viewModel);
            case 20:
                return FullFieldSafetyNoticeViewKt.onBackClick(this.viewModel);
            case 21:
                return FieldSafetyNoticeSummaryViewKt.dispatchReadMore(this.viewModel);
            case 22:
                return AccuChekAccountConsentRequiredViewKt.invokePrimaryAction(this.viewModel);
            case 23:
                return AccuChekAccountConsentRequiredViewKt.invokeSecondaryAction(this.viewModel);
            case 24:
                return AccuChekAccountForceLoginViewKt.onSignOutClick(this.viewModel);
            case 25:
                return AccuChekAccountForceLoginViewKt.onSignInClick(this.viewModel);
            case 26:
                return AccuChekAccountForceLoginViewKt.onManageAccountClick(this.viewModel);
            case 27:
                return AccuChekAccountPasswordExpiredViewKt.invokePrimaryAction(this.viewModel);
            case 28:
                return AccuChekAccountPasswordExpiredViewKt.invokeSecondaryAction(this.viewModel);
            // This default covers id 29 and also any id outside 0 to 28, negative ones included,
            // so an unlisted id still calls the welcome screen's primary action instead of
            // throwing.
            default:
                return AccuChekAccountWelcomeViewKt.invokePrimaryAction(this.viewModel);
        }
    }
}
