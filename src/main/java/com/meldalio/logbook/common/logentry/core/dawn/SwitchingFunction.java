/*
 * Kotlin Function1 that puts thirty single-argument lambda bodies from many packages behind one
 * class, chosen by an integer fixed at construction. invoke() casts its Object argument to the
 * type the chosen target expects, calls that static method and returns its result as an Object.
 * The variant and the argument type must agree: a mismatched argument fails with
 * ClassCastException at the cast, before any target code runs. Values 0 to 28 each name one
 * target, and any other value reaches the default branch.
 */
package com.meldalio.logbook.common.logentry.core.dawn;

import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.os.darkmode.card.ExpandedDarkModeWarningCardProvider;
import com.meldalio.logbook.common.targetrange.ComposableSingletons$TargetRangeViewKt;
import com.meldalio.logbook.common.targetrange.TargetRangeAction;
import com.meldalio.logbook.common.user.userprofile.NameValidator;
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase;
import com.meldalio.logbook.common.validation.ValidationResult;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationTrack;
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCardProvider;
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.AccuChekAccountMigrationConfirmationViewModel;
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInViewModel;
import com.meldalio.logbook.feature.accuchekorder.CountryInfoKt;
import com.meldalio.logbook.feature.accuchekorder.order.ConsentsValidator;
import com.meldalio.logbook.feature.accuchekorder.order.OrderFormData;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewKt;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel;
import com.meldalio.logbook.feature.camera.systemdestination.PickImageArgs;
import com.meldalio.logbook.feature.camera.systemdestination.PickImageDestination;
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer;
import com.meldalio.logbook.feature.cgm.rocheconfidence.card.AccuChekSmartGuideCgmPairingCardProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.card.AccuChekSmartGuideCgmPromotionCardProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionViewPresenter;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewKt;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinViewModel;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceEndCoordinator;
import com.meldalio.logbook.feature.challenges.ChallengesTrack;
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordFragment;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao_Impl;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;

import kotlin.jvm.functions.Function1;

import bz.Options;

import v7.InsulinDoseRecord;

import java.util.Map;

import kotlin.Unit;

import datamodel.DataPointId;

public final class SwitchingFunction implements Function1 {
  // Selects which lambda body invoke() delegates to.
  public final int variant;

  /**
   * The variant is not checked here. An out-of-range value such as 29 or -1 is accepted and only
   * takes effect in invoke(), as the default branch.
   */
  public SwitchingFunction(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj) {
    // The field is final, so every call reads the same value and a given instance always runs the
    // same target.
    int i = this.variant;
    switch (i) {
      // Example: new SwitchingFunction(0).invoke(id) requires id to be a DataPointId and returns
      // what ReadonlyEntryIdKt.fromDataPointId gives for it.
      case 0:
        return ReadonlyEntryIdKt.fromDataPointId((DataPointId) obj);
      case 1:
        return ReadonlyEntryRepo.DefaultImpls.fromReadonlyEntry$lambda$0((ReadonlyEntry) obj);
      case 2:
        // Cases 2 and 7 both take an Options argument. Which one runs depends only on the variant,
        // not on the argument.
        return MealImageUploadQueue.configureJson$lambda$1((Options) obj);
      case 3:
        // Cases 3, 12, 21 and 22 all accept a CardImageBuilder, so passing one to any of these
        // variants runs without error, but each variant calls a different card provider's image
        // lambda.
        return ExpandedDarkModeWarningCardProvider.configureImage$lambda$5((CardImageBuilder) obj);
      case 4:
        return ComposableSingletons$TargetRangeViewKt.ignoreTargetRangeAction$lambda$1((TargetRangeAction) obj);
      case 5:
        // Cases 5 and 6 take a CharSequence, so a String works. Both targets sit under
        // NameValidator but are separate lambdas.
        return NameValidator.AccuChekAccount.containsOnlyNameCharacters$lambda$3((CharSequence) obj);
      case 6:
        return NameValidator.MeldaLio.EmptyButNotBlank.isEmptyOrNotBlank$lambda$3((CharSequence) obj);
      case 7:
        return RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase.configureOptions$lambda$0((Options) obj);
      case 8:
        // The argument must be a Unit. A null passes the cast, since casting null never throws in
        // Java, and what follows then depends on the target.
        return ValidationResult.Invalid.failForTesting$lambda$1((Unit) obj);
      case 9:
        // Cases 9, 10, 11, 26 and 27 all take a Map. The target is chosen purely by variant, so
        // mixing up these numbers would call the wrong track lambda with no type error.
        return AccuChekAccountMigrationTrack.accountUpgradeConfirmationContinueProperties$lambda$0((Map) obj);
      case 10:
        return AccuChekAccountMigrationTrack.accountMigrationDetailsCloseButtonProperties$lambda$0((Map) obj);
      case 11:
        return AccuChekAccountMigrationTrack.accountMigrationDetailsDeleteAccountProperties$lambda$0((Map) obj);
      case 12:
        return AccuChekAccountMigrationCardProvider.buildImage$lambda$4((CardImageBuilder) obj);
      case 13:
        return AccuChekAccountMigrationConfirmationViewKt.ignoreAction$lambda$1((AccuChekAccountMigrationConfirmationViewModel.Action) obj);
      case 14:
        return AccuChekAccountMigrationSignInViewKt.ignoreAction$lambda$1((AccuChekAccountMigrationSignInViewModel.Action) obj);
      case 15:
        return CountryInfoKt.stateChoiceItem$lambda$11$lambda$10((SingleChoiceItemBuilderScope) obj);
      case 16:
        return ConsentsValidator.hasAllRequiredConsents$lambda$2((OrderFormData.Consents) obj);
      case 17:
        return AgpOnboardingViewKt.consumeAction$lambda$2((AgpOnboardingViewModel.Action) obj);
      case 18:
        return AgpOnboardingViewModel.onStoreBuilt$lambda$0((DoAfterBuildContext) obj);
      case 19:
        return PickImageDestination.createPickerConfig$lambda$0((PickImageArgs) obj);
      case 20:
        return ConfidenceCgmBondStorageSanitizer.isCgmEnabled$lambda$2((RocheConfidenceCgm) obj);
      case 21:
        return AccuChekSmartGuideCgmPairingCardProvider.buildImage$lambda$0((CardImageBuilder) obj);
      case 22:
        return AccuChekSmartGuideCgmPromotionCardProvider.buildImage$lambda$0((CardImageBuilder) obj);
      case 23:
        // Cases 23 and 25 both take ViewOptions and are told apart only by the variant number.
        return ConfidenceConnectionViewPresenter.DefaultImpls.handleViewOptions$lambda$2((ViewOptions) obj);
      case 24:
        return EnterPinViewKt.ignoreAction$lambda$2((EnterPinViewModel.Action) obj);
      case 25:
        return ConfidenceEndCoordinator.onViewOptions$lambda$1((ViewOptions) obj);
      case 26:
        return ChallengesTrack.putReminderDisplayedTitle$lambda$2((Map) obj);
      case 27:
        return ChallengesTrack.putNotificationClickedTitle$lambda$1((Map) obj);
      case 28:
        return MeldaLioChangePasswordFragment.isImeDoneEvent$lambda$0((EditorActionEvent) obj);
      // Every value outside 0 to 28, such as 29 or a negative number, lands here and requires an
      // InsulinDoseRecord argument.
      default:
        return CommentDraftDao_Impl.getAllDrafts$lambda$1((InsulinDoseRecord) obj);
    }
  }
}
