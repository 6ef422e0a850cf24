/*
 * Turns one Function1 type into any of thirty static callbacks, chosen by the index stored at
 * construction. The callbacks span card providers, dialog builders, view action handlers, device
 * helpers and a JSON settings setup. Each instance is built with a fixed index and passed wherever
 * a one-argument function is expected. invoke casts the argument to that callback's parameter type
 * and returns the callback's result unchanged. The index is the only state and is final, so an
 * instance always calls the same target.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice;
import com.meldalio.logbook.feature.glucometer.generic.integration.card.TargetRangeUpdateCardProvider;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.base.ConditionalGlucometerActionExecutorUserService;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectConnectionFlowResourceProvider;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewKt;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCardProvider;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCoordinator;
import com.meldalio.logbook.feature.insulinsplit.SplitInsulinCardProvider;
import com.meldalio.logbook.feature.intro.GenerateTestEmailAddressKt;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeViewKt;
import com.meldalio.logbook.feature.intro.accuchekaccount.AccuChekAccountWelcomeViewModel;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel;
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewKt;
import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewModel;
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreViewModel;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewKt;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewModel;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.manual.ComposableSingletons$ManualsViewKt;
import com.meldalio.logbook.feature.manual.ManualCoordinator;
import com.meldalio.logbook.feature.manual.ManualsViewKt;
import com.meldalio.logbook.feature.manual.ManualsViewModel;
import com.meldalio.logbook.feature.medication.MedicationDialogsKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AirshotMarkingReminderCardProvider;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewModel;
import com.meldalio.logbook.feature.pen.generic.ui.card.FixIncompleteEntriesCardProvider;
import com.meldalio.logbook.feature.pen.generic.ui.card.HistoryImportedCardProvider;
import com.meldalio.logbook.feature.pen.generic.ui.card.ScanNfcPenRegularlyCardProvider;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import ui.ContentScope;

import json.JsonSettingsBuilder;

public final class ModuleFunctionDispatcher implements Function1 {
    /**
     * Values 0 to 28 select a named case. Every other int, negative or large, lands on the default
     * branch, so there is no out-of-range error.
     */
    public final int index;

    public ModuleFunctionDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj before the call, so an argument of the wrong type for the index
        // throws ClassCastException. A null passes any cast and reaches the target as is.
        switch (this.index) {
            // Cases 0, 1, 6, 9, 23, 26, 27 and 28 all take a CardImageBuilder. Their arguments are
            // therefore interchangeable by type, even though each index calls a different
            // provider.
            case 0:
                return AscensiaContourNextOnePairingCardProvider.buildImage((CardImageBuilder) obj);
            case 1:
                return TargetRangeUpdateCardProvider.configureCardImage((CardImageBuilder) obj);
            case 2:
                // Cases 2 to 4 take device objects. Case 2 needs the narrower
                // BloodGlucoseMeterDevice, while cases 3 and 4 accept any Device.
                return ConditionalGlucometerActionExecutorUserService.selectDevice((BloodGlucoseMeterDevice) obj);
            case 3:
                return UserTargetRangeHelper.isDeviceEnabled((Device) obj);
            case 4:
                return HealthConnectConnectionFlowResourceProvider.mapDevice((Device) obj);
            // Cases 5, 12, 13, 14, 16, 17, 18, 21 and 24 each take an Action nested in a different
            // view model. An Action from one screen passed to another screen's index fails the
            // cast.
            case 5:
                return LogEntryDetailPhotoViewKt.ignoreAction((LogEntryDetailPhotoViewModel.Action) obj);
            case 6:
                return ImprovementConsentCardProvider.configureCardImage((CardImageBuilder) obj);
            case 7:
                // Cases 7 and 8 call the same coordinator but take different types nested in
                // AlertDialogData.Image: Size for 7 and Regular for 8.
                return ImprovementConsentCoordinator.configureImageHeight((AlertDialogData.Image.Size) obj);
            case 8:
                return ImprovementConsentCoordinator.configureImageSize((AlertDialogData.Image.Regular) obj);
            case 9:
                return SplitInsulinCardProvider.configureCardImage((CardImageBuilder) obj);
            case 10:
                return SplitInsulinCardProvider.applyButtonStyle((CardButtonStyleBuilder) obj);
            case 11:
                // Cases 11 and 22 share the InputTextValidatorScope argument type, so by type
                // either one fits a text-input validator slot.
                return GenerateTestEmailAddressKt.validateInitials((TextInputDialogBuilderScope.InputTextValidatorScope) obj);
            case 12:
                return AccuChekAccountWelcomeViewKt.ignoreAction((AccuChekAccountWelcomeViewModel.Action) obj);
            case 13:
                return BackendSelectionViewKt.ignoreAction((BackendSelectionViewModel.Action) obj);
            case 14:
                return MeldaLioWelcomeViewKt.handleAction((MeldaLioWelcomeViewModel.Action) obj);
            case 15:
                // The only branch that takes a JsonSettingsBuilder.
                return ProbeUserUseCase.configureJson((JsonSettingsBuilder) obj);
            case 16:
                return LearnMoreViewKt.ignoreAction((LearnMoreViewModel.Action) obj);
            case 17:
                return AllowLocationAccessViewKt.ignoreAction((AllowLocationAccessViewModel.Action) obj);
            case 18:
                return EditLocationViewKt.onActionIgnored((EditLocationViewModel.Action) obj);
            case 19:
                // The only branch that takes a ContentScope.
                return ComposableSingletons$ManualsViewKt.applyManualsSemantics((ContentScope) obj);
            case 20:
                // Takes a whole AlertDialogData, unlike cases 7 and 8, which receive types nested
                // in its Image.
                return ManualCoordinator.buildManualErrorDialog((AlertDialogData) obj);
            case 21:
                return ManualsViewKt.ignoreManualsAction((ManualsViewModel.Action) obj);
            case 22:
                return MedicationDialogsKt.validateName((TextInputDialogBuilderScope.InputTextValidatorScope) obj);
            case 23:
                return AirshotMarkingReminderCardProvider.configureCardImage((CardImageBuilder) obj);
            case 24:
                return AirshotSettingsViewKt.ignoreAction((AirshotSettingsViewModel.Action) obj);
            case 25:
                return FixIncompleteEntriesCardProvider.applyButtonStyle((CardButtonStyleBuilder) obj);
            case 26:
                return FixIncompleteEntriesCardProvider.configureCardImage((CardImageBuilder) obj);
            case 27:
                return HistoryImportedCardProvider.configureCardImage((CardImageBuilder) obj);
            case 28:
                return ScanNfcPenRegularlyCardProvider.applyWarningImage((CardImageBuilder) obj);
            // Index 29 and every unmatched index reach this call and cast obj to
            // CardButtonStyleBuilder. Cases 10 and 25 take the same argument type.
            default:
                return ScanNfcPenRegularlyCardProvider.applyButtonStyle((CardButtonStyleBuilder) obj);
        }
    }
}
