/*
 * Gathers thirty unrelated single-argument lambdas from many features into one Function1, selected
 * by the kind fixed at construction. invoke casts its argument to the type the chosen static
 * target expects and returns that target's result unchanged. The caller must therefore pair each
 * kind with the right argument type, or a ClassCastException follows. Kinds 0 to 28 each map to
 * one target, and all remaining values share the default branch.
 */
package com.meldalio.logbook.common.targetrange;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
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
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao_Impl;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RPMEnumConverter;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PatientCareActivity;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel;
import com.meldalio.logbook.feature.connectionlist.item.ComposableSingletons$ConnectionListItemKt;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Map;

import kotlin.Unit;

import zy.h_2;

public final class FeatureActionMapper implements Function1 {
    /**
     * The kind is the only state and cannot change after construction, so one instance always
     * dispatches to the same target.
     */
    public final int kind;

    public FeatureActionMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 9, 10, 13, 20 and 28 each pass a screen's action to a helper named
            // ignoreAction or ignoreViewAction. Each uses a different action type, so each needs
            // its own kind and cast.
            case 0:
                return ComposableSingletons$TargetRangeViewKt.ignoreAction((TargetRangeAction) obj);
            // Kinds 1 and 2 accept any CharSequence, such as a String, and hand back whatever the
            // NameValidator check returns.
            case 1:
                return NameValidator.AccuChekAccount.containsOnlyNameCharacters((CharSequence) obj);
            case 2:
                return NameValidator.MeldaLio.EmptyButNotBlank.isEmptyOrNotBlank((CharSequence) obj);
            // The argument must be an h_2 instance, and the result of mapRefreshResult is returned
            // as is.
            case 3:
                return RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase.mapRefreshResult((h_2) obj);
            // Expects kotlin.Unit, so this kind fits a function that only ever receives the Unit
            // value.
            case 4:
                return ValidationResult.Invalid.fromUnit((Unit) obj);
            // Kinds 5, 6, 7, 22 and 23 receive a raw Map and hand it to a tracking helper. The
            // entry types are not checked at this point; only the Map type is.
            case 5:
                return AccuChekAccountMigrationTrack.migrationStartedProperties((Map) obj);
            case 6:
                return AccuChekAccountMigrationTrack.migrationCompletedProperties((Map) obj);
            case 7:
                return AccuChekAccountMigrationTrack.migrationFailedProperties((Map) obj);
            // Kinds 8, 17 and 18 all take a CardImageBuilder but send it to three different card
            // providers. Using the wrong one of these kinds passes the cast without error and runs
            // the other provider's image setup.
            case 8:
                return AccuChekAccountMigrationCardProvider.configureImage((CardImageBuilder) obj);
            case 9:
                return AccuChekAccountMigrationConfirmationViewKt.ignoreAction((AccuChekAccountMigrationConfirmationViewModel.Action) obj);
            case 10:
                return AccuChekAccountMigrationSignInViewKt.ignoreAction((AccuChekAccountMigrationSignInViewModel.Action) obj);
            case 11:
                return CountryInfoKt.buildCountryItem((SingleChoiceItemBuilderScope) obj);
            case 12:
                return ConsentsValidator.validateConsents((OrderFormData.Consents) obj);
            case 13:
                return AgpOnboardingViewKt.ignoreAction((AgpOnboardingViewModel.Action) obj);
            // Receives the DoAfterBuildContext from the state store builder and forwards it to
            // AgpOnboardingViewModel.
            case 14:
                return AgpOnboardingViewModel.doAfterBuild((DoAfterBuildContext) obj);
            case 15:
                return PickImageDestination.mapPickImageArgs((PickImageArgs) obj);
            case 16:
                return ConfidenceCgmBondStorageSanitizer.matchesCgm((RocheConfidenceCgm) obj);
            case 17:
                return AccuChekSmartGuideCgmPairingCardProvider.configureImage((CardImageBuilder) obj);
            case 18:
                return AccuChekSmartGuideCgmPromotionCardProvider.configureImage((CardImageBuilder) obj);
            // Kinds 19 and 21 both take ViewOptions. As with the card kinds, a swapped kind still
            // passes the cast and runs the other target.
            case 19:
                return ConfidenceConnectionViewPresenter.DefaultImpls.presentUnit((ViewOptions) obj);
            case 20:
                return EnterPinViewKt.ignoreAction((EnterPinViewModel.Action) obj);
            case 21:
                return ConfidenceEndCoordinator.configureSuccessOptions((ViewOptions) obj);
            case 22:
                return ChallengesTrack.notificationDisplayedProperties((Map) obj);
            case 23:
                return ChallengesTrack.notificationClickedProperties((Map) obj);
            case 24:
                return MeldaLioChangePasswordFragment.isEditorActionDone((EditorActionEvent) obj);
            // Kinds 25 and 26 need an androidx.sqlite SQLiteConnection. The call runs
            // synchronously on the connection the caller supplies, on the caller's thread.
            case 25:
                return CommentDraftDao_Impl.deleteAllCommentDraftsAction((androidx.sqlite.SQLiteConnection) obj);
            case 26:
                return NoteDao_Impl.deleteAllNotesAction((androidx.sqlite.SQLiteConnection) obj);
            // A null argument passes the cast without error and reaches RPMEnumConverter
            // unchanged.
            case 27:
                return RPMEnumConverter.patientCareActivityToString((PatientCareActivity) obj);
            case 28:
                return ConnectionListViewKt.ignoreViewAction((ConnectionListViewModel.Action) obj);
            // Every kind above 28 or below 0 falls through to here and is cast to SemanticsPropertyReceiver.
            default:
                return ComposableSingletons$ConnectionListItemKt.itemContent((SemanticsPropertyReceiver) obj);
        }
    }
}
