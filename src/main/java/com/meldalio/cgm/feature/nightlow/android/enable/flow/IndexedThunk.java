/*
 * Packs a case number and two captured objects into one no-argument function object, so a single
 * class can stand in for many different callbacks across screens, coordinators and services.
 * Nothing runs at construction. Each call to invoke reads caseIndex, casts first and second to the
 * types that case expects, and hands them to one static function, returning whatever that function
 * returns. The pairing of caseIndex with argument types is an unchecked contract: whoever creates
 * an instance must supply objects in the order and of the types the chosen case casts to.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow;

import androidx.fragment.app.FlagHolder;

import com.meldalio.architecture.navigation.link.LinkData;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.architecture.statestore.managed.ReductionScope;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase;
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType;
import com.meldalio.cgm.common.settings.NotificationSettingArgs;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockDialogKt;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator;
import com.meldalio.cgm.integration.navigation.CgmUnawareCoordinator;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlModule;
import com.meldalio.common.entity.insulin.InsulinTypeNameResolver;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserPenImportCase;
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService;
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue;
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter;
import com.meldalio.logbook.common.legacy.navigation.android.InvokeOnce;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferencesChangedUserService;
import com.meldalio.logbook.common.logentry.core.LogEntry;
import com.meldalio.logbook.common.logentrytile.LabeledTile;
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator;
import com.meldalio.logbook.common.statistics.TileValueConverterExtensionsKt;
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel;
import com.meldalio.logbook.feature.camera.CameraCoordinator;
import com.meldalio.logbook.feature.camera.photofile.PhotoFile;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinatorKt;
import com.meldalio.notification.api.ChannelId;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.web.MeldaLioWebView;
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage;

import kotlin.jvm.functions.Function1;

import java.time.LocalTime;

import my.RegisteredLocation;

import pe.ButtonClickLambda;

// Shared no-argument callback: caseIndex selects which two-argument function is called with the captured values.
public final class IndexedThunk implements kotlin.jvm.functions.Function0 {
    /**
     * Stores the three values without checking them. A caseIndex outside 0 to 28 is accepted here
     * and later falls through to the default branch. A wrongly typed first or second is only
     * detected when invoke casts it.
     */
    public IndexedThunk(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Can be called any number of times. Each call re-reads the final fields and dispatches again,
     * so one instance repeats the same call with the same captured pair. Casting null never fails
     * in Java, so null captures reach the target function unchanged.
     */
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0 -> {
                // Here the view model is first and its argument second. Cases 2, 16 and 24 put the
                // owning object second instead, so the order has to be read from each case before
                // an index is reused.
                return NightLowEnableFlowViewModel.openPhoneSettings((NightLowEnableFlowViewModel) first, (NotificationSettingArgs) second);
            }

            case 1 -> {
                // Cases whose first value is a Function1 (1, 4, 5, 6, 19, 23, 26 and the default)
                // capture a one-argument callback together with the value it concerns. The cast is
                // to the raw Function1, so the callback's parameter type is not checked here.
                return ActivityPatternDetailsViewKt.onLearnMoreItemClicked((Function1) first, (PossibleCauseExplanation) second);
            }

            case 2 -> {
                // The scope is first and the view model second, the reverse of case 3, which
                // builds a store from the same two kinds of object.
                return ActivityPatternDetailsViewModel.createStore((ViewModelScope) first, (ActivityPatternDetailsViewModel) second);
            }

            case 3 -> {
                return LearnMoreArticleDetailViewModel.createStore((LearnMoreArticleDetailViewModel) first, (ViewModelScope) second);
            }

            case 4 -> {
                return NutritionOccurrenceRowKt.onRowClick((Function1) first, (NutritionPatternDetailsViewModel.RowState) second);
            }

            case 5 -> {
                return NutritionTagFilterBarKt.onTagSelected((Function1) first, (MealTagType) second);
            }

            case 6 -> {
                return EditTimeBlockDialogKt.onTimeSelected((Function1) first, (LocalTime) second);
            }

            case 7 -> {
                // Cases 7 and 8 take the same LinkData second but different coordinator types
                // first. Swapping their indices would throw ClassCastException on the first cast.
                return CgmAwareCoordinator.delegateOnLink((CgmAwareCoordinator) first, (LinkData) second);
            }

            case 8 -> {
                return CgmUnawareCoordinator.delegateOnLink((CgmUnawareCoordinator) first, (LinkData) second);
            }

            case 9 -> {
                return CgmGroundControlModule.generateCgmModeViewState((ResourceProvider) first, (GenerateCgmModeViewStateUseCase) second);
            }

            case 10 -> {
                return AccuChekAccountCoordinator.navigateToAuthentication((AccuChekAccountCoordinator) first, (AccuChekAccountArgs.Authentication) second);
            }

            case 11 -> {
                // Cases 11 and 12 call into the same class with a resolver second, differing only
                // in whether first is a LogEntry or an InsulinDosage.
                return FeedbackToUserPenImportCase.createInsulinEntryFromLogEntry((LogEntry) first, (InsulinTypeNameResolver) second);
            }

            case 12 -> {
                return FeedbackToUserPenImportCase.createInsulinEntry((InsulinDosage) first, (InsulinTypeNameResolver) second);
            }

            case 13 -> {
                return HistorySyncMergeResultUserService.handleUnhandledMergeResult((HistorySyncMergeResultUserService) first, (UnhandledMergeResultIssue.UntrustworthyRange) second);
            }

            case 14 -> {
                return HistorySyncMergeResultUserService.handleBolusAdviceResetTime((HistorySyncMergeResultUserService) first, (UnhandledMergeResultIssue.BolusAdviceResetTime) second);
            }

            case 15 -> {
                // The second value is itself a no-argument function, passed on as is. Whether and
                // how often it runs is up to the called function.
                return AndroidRouter.invokeOnce((InvokeOnce) first, (kotlin.jvm.functions.Function0) second);
            }

            case 16 -> {
                return FlowActivity.handleButtonClick((ButtonClickLambda) first, (FlowActivity) second);
            }

            case 17 -> {
                return UserPreferencesChangedUserService.onPreferencesChanged((UserPreferencesChangedUserService) first, (FlagHolder) second);
            }

            case 18 -> {
                BluetoothConnectPermissionsCoordinator coordinator = (BluetoothConnectPermissionsCoordinator) first;
                // Unlike the other cases, the captured values are not passed in stored order. The
                // coordinator held in first becomes the target's second argument, and the
                // FutureLocation held in second becomes its first.
                return BluetoothConnectPermissionsCoordinator.navigateToFutureLocation((FutureLocation) second, coordinator);
            }

            case 19 -> {
                return TileValueConverterExtensionsKt.convertTile((Function1) first, (LabeledTile) second);
            }

            case 20 -> {
                return SelectBgTargetRangeViewModel.reduceTargetRange((SelectBgTargetRangeViewModel) first, (ReductionScope) second);
            }

            case 21 -> {
                return CameraCoordinator.handleImageFile((CameraCoordinator) first, (PhotoFile) second);
            }

            case 22 -> {
                return CgmRevocationNotifierUserService.showRevocationNotice((CgmRevocationNotifierUserService) first, (CgmDeviceModel) second);
            }

            case 23 -> {
                return ConnectionListViewKt.onItemClick((Function1) first, (ConnectionListItemState) second);
            }

            case 24 -> {
                // Here the FutureLocation is stored in first and the coordinator in second, the
                // opposite of case 18. The two navigation cases therefore need their constructor
                // arguments in different orders.
                return DeleteAccountCoordinator.navigateToFutureLocation((FutureLocation) first, (DeleteAccountCoordinator) second);
            }

            case 25 -> {
                return DeleteAccountCoordinator.handleChannelId((DeleteAccountCoordinator) first, (ChannelId) second);
            }

            case 26 -> {
                return FullFieldSafetyNoticeViewKt.onWebView((Function1) first, (MeldaLioWebView) second);
            }

            case 27 -> {
                return LogEntryDetailFragment.handleWarning((LogEntryDetailFragment) first, (DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning) second);
            }

            case 28 -> {
                return HomeCoordinator.navigateToNewEntry((HomeCoordinator) first, (RegisteredLocation) second);
            }

            // Reached for 29 and for any other unlisted value, including negatives. A mistyped
            // index does not fail fast: it attempts this call, and throws ClassCastException only
            // if first and second are not a Function1 and a FutureLocation.
            default -> {
                return HomeCoordinatorKt.onFutureLocation((Function1) first, (FutureLocation) second);
            }
        }
    }

    /**
     * Public and final, set once by the constructor, so an instance can be shared and invoked
     * repeatedly without its dispatch changing.
     */
    public final int caseIndex;
    /**
     * Held as Object and given meaning only by the case that caseIndex selects.
     */
    public final Object first;
    public final Object second;
}
