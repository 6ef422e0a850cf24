/*
 * Routes a single-argument function call to one of thirty static functions spread across other
 * features. An instance fixes its target once, through the int passed to the constructor. invoke
 * then switches on that int, casts the argument to the type the chosen target expects, and returns
 * that target's result as a plain Object. Apart from the index, no state is kept, so one instance
 * can be reused for any number of calls, and callers needing a Function1 for action handlers, card
 * image or button styling, dialog validators or device mappings can all build it from this class.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired;

import bz.h_2;

import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewModel;
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing.AscensiaContourNextOnePairingCardProvider;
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
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Shared single-argument lambda; value selects which target function is called.
public final class ConsentRequiredActionDispatcherLambda implements Function1 {
  /**
   * This is the index into the switch in invoke. Being final, it cannot change after construction.
   * Values 0 through 28 each pick their own target, and every other int, including negatives,
   * selects the default branch.
   */
  public final int value;

  /**
   * No range check is done here, so an out-of-range value is accepted and only shows up later,
   * when the default target is called.
   */
  public ConsentRequiredActionDispatcherLambda(int value) {
    this.value = value;
  }

  @Override
  public final Object invoke(Object argument) {
    // For example, an instance built with 8 and given a Device calls
    // HealthConnectConnectionFlowResourceProvider.getOverviewIconRes with it and returns whatever
    // that returns. The same instance given a CardImageBuilder fails at the cast with
    // ClassCastException before any target runs.
    switch (this.value) {
      case 0:
      // Cases 0, 1, 2, 9, 16, 17, 18, 20, 21 and 22 forward an Action to the matching view file's
      // onAction function. The argument must be an instance of that particular screen's Action
      // type, or the cast throws.
      return AccuChekAccountConsentRequiredViewKt.onAction((AccuChekAccountConsentRequiredViewModel.Action) argument);
      case 1:
      return AccuChekAccountForceLoginViewKt.onAction((AccuChekAccountForceLoginViewModel.Action) argument);
      case 2:
      return AccuChekAccountPasswordExpiredViewKt.onAction((AccuChekAccountPasswordExpiredViewModel.Action) argument);
      case 3:
      // This is the only case that takes an EditorActionEvent.
      return MeldaLioForceLoginFragment.onEditorAction((EditorActionEvent) argument);
      case 4:
      // Cases 4, 5, 10, 13 and 27 receive a CardImageBuilder, while case 14 and the default take a
      // CardButtonStyleBuilder instead.
      return AscensiaContourNextOnePairingCardProvider.configureImage((CardImageBuilder) argument);
      case 5:
      return TargetRangeUpdateCardProvider.configureImage((CardImageBuilder) argument);
      case 6:
      // Cases 6 to 8 take device objects. Case 6 needs a BloodGlucoseMeterDevice, while cases 7
      // and 8 accept any Device.
      return ConditionalGlucometerActionExecutorUserService.registerRpcStuff$lambda$3$lambda$2((BloodGlucoseMeterDevice) argument);
      case 7:
      return UserTargetRangeHelper.observeUserTargetRangeSettings$lambda$0((Device) argument);
      case 8:
      return HealthConnectConnectionFlowResourceProvider.getOverviewIconRes((Device) argument);
      case 9:
      return LogEntryDetailPhotoViewKt.onAction((LogEntryDetailPhotoViewModel.Action) argument);
      case 10:
      return ImprovementConsentCardProvider.configureImage((CardImageBuilder) argument);
      case 11:
      // Cases 11 and 12 need the specific AlertDialogData.Image subtype named in the cast, Size or
      // Regular, not just any image.
      return ImprovementConsentCoordinator.onSizeSelected$lambda$0((AlertDialogData.Image.Size) argument);
      case 12:
      return ImprovementConsentCoordinator.onRegularSelected$lambda$1((AlertDialogData.Image.Regular) argument);
      case 13:
      return SplitInsulinCardProvider.refreshCard$lambda$10((CardImageBuilder) argument);
      case 14:
      return SplitInsulinCardProvider.applyButtonStyle((CardButtonStyleBuilder) argument);
      case 15:
      // Cases 15 and 26 both take an InputTextValidatorScope, so either can serve where a
      // text-input validator of that scope type is expected.
      return GenerateTestEmailAddressKt.generateTestEmailAddress$lambda$1((TextInputDialogBuilderScope.InputTextValidatorScope) argument);
      case 16:
      return AccuChekAccountWelcomeViewKt.onAction((AccuChekAccountWelcomeViewModel.Action) argument);
      case 17:
      return BackendSelectionViewKt.onAction((BackendSelectionViewModel.Action) argument);
      case 18:
      return MeldaLioWelcomeViewKt.onAction((MeldaLioWelcomeViewModel.Action) argument);
      case 19:
      return ProbeUserUseCase.invoke$lambda$0((h_2) argument);
      case 20:
      return LearnMoreViewKt.onAction((LearnMoreViewModel.Action) argument);
      case 21:
      return AllowLocationAccessViewKt.onAction((AllowLocationAccessViewModel.Action) argument);
      case 22:
      return EditLocationViewKt.onAction((EditLocationViewModel.Action) argument);
      case 23:
      // The argument must be a SemanticsPropertyReceiver instance. Anything else fails the cast.
      return ComposableSingletons$ManualsViewKt.lambda$1940553861$lambda$0((SemanticsPropertyReceiver) argument);
      case 24:
      // This case takes the whole AlertDialogData, unlike cases 11 and 12, which take one image
      // subtype.
      return ManualCoordinator.onDialogAction$lambda$2((AlertDialogData) argument);
      case 25:
      return ManualsViewKt.ignoreManualsAction$lambda$13((ManualsViewModel.Action) argument);
      case 26:
      return MedicationDialogsKt.generateMedicationName$lambda$1((TextInputDialogBuilderScope.InputTextValidatorScope) argument);
      case 27:
      return AirshotMarkingReminderCardProvider.configureImage$lambda$1((CardImageBuilder) argument);
      case 28:
      return AirshotSettingsViewKt.ignoreAction$lambda$8((AirshotSettingsViewModel.Action) argument);
      // This branch catches 29 and every value outside 0 to 28, so an unknown index calls this
      // target rather than throwing. It expects a CardButtonStyleBuilder argument.
      default:
      return FixIncompleteEntriesCardProvider.createActionRegistry$lambda$0((CardButtonStyleBuilder) argument);
    }
  }
}
