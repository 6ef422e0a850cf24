/*
 * Defers one of thirty two-argument static calls behind a Kotlin Function0, so a caller builds the
 * closure now and runs it later with no arguments. The constructor stores a branch number and two
 * untyped values. invoke switches on the branch, casts both values to that call's parameter types
 * and returns the call's result. Often target is an owner object and argument a value, but several
 * cases bind a Function1 callback to a value, and some swap the roles. Types are checked only by
 * the casts at invocation.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore;

import androidx.fragment.app.q0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.link.LinkData;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.architecture.statestore.managed.ReductionScope;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase;
import com.meldalio.cgm.common.datastore.api.logentry.MealTagType;
import com.meldalio.cgm.feature.pattern.android.data.GraphTimeAxis;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;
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
import com.meldalio.logbook.common.network.factory.Backend;
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntimeFactory;
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.DefaultImageFoodTypeTagPredictor;
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator;
import com.meldalio.logbook.common.statistics.TileValueConverterExtensionsKt;
import com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange.SelectBgTargetRangeViewModel;
import com.meldalio.logbook.feature.camera.CameraCoordinator;
import com.meldalio.logbook.feature.camera.photofile.PhotoFile;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmRevocationNotifierUserService;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator;
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase;
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailFragment;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinatorKt;
import com.meldalio.logbook.feature.intro.IntroCoordinator;
import com.meldalio.notification.api.ChannelId;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage;

import java.time.LocalTime;

import sharedflow.SharedFlowHolder;

import flow.FlowAction;

/**
 * An instance holds just the branch and two references, so invoking it twice repeats the same call
 * with the same objects.
 */
public final class ThunkAction implements Function0 {
    /**
     * Values 0 through 28 have their own cases, and every other value, negatives included, runs
     * the default backend selection.
     */
    public final int branch;

    /**
     * Usually the object whose helper is called. It is a Function1 in branches 3, 4, 5, 19, 23 and
     * 28, a LogEntry or InsulinDosage in 10 and 11, a FutureLocation in 24, a FlowAction in 15,
     * and a factory or resource provider in 8 and 17.
     */
    public final Object target;

    /**
     * Usually the value handed to the target. It is the owning object in 15, 17 and 24, and a name
     * resolver in 10 and 11.
     */
    public final Object argument;

    /**
     * Nothing ties the two values to the branch, so a mismatch stays hidden until invoke casts a
     * slot to the wrong type.
     */
    public ThunkAction(int branch, Object target, Object argument) {
        this.branch = branch;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // Cases 0 and 1 pair a view model with a ViewModelScope and return whatever
                // createStore gives back.
                return LearnMoreArticleDetailViewModel.createStore(
                    (LearnMoreArticleDetailViewModel) this.target,
                    (ViewModelScope) this.argument);
            case 1:
                return ActivityTirPatternDetailsViewModel.createStore(
                    (ActivityTirPatternDetailsViewModel) this.target,
                    (ViewModelScope) this.argument);
            case 2:
                // Returns what labelFormatterFor yields for the given axis, with the use case
                // passed first.
                return ProvideHourLinesUseCase.labelFormatterFor(
                    (ProvideHourLinesUseCase) this.target,
                    (GraphTimeAxis) this.argument);
            case 3:
                // Cases 3 to 5 bind a Function1 to one value, so the thunk stands in for a
                // no-argument handler that forwards that row state, tag or time through its
                // helper.
                return NutritionOccurrenceRowKt.invokeExpansionToggled(
                    (Function1) this.target,
                    (NutritionPatternDetailsViewModel.RowState) this.argument);
            case 4:
                return NutritionTagFilterBarKt.invokeTagClicked(
                    (Function1) this.target,
                    (MealTagType) this.argument);
            case 5:
                return EditTimeBlockDialogKt.invokeTimeSelected(
                    (Function1) this.target,
                    (LocalTime) this.argument);
            case 6:
                // Cases 6 and 7 both take a LinkData but cast target to different coordinator
                // classes, so a thunk built with one coordinator fails if given the other branch
                // number.
                return CgmAwareCoordinator.navigateToLink(
                    (CgmAwareCoordinator) this.target,
                    (LinkData) this.argument);
            case 7:
                return CgmUnawareCoordinator.navigateToLink(
                    (CgmUnawareCoordinator) this.target,
                    (LinkData) this.argument);
            case 8:
                // Neither slot owns the helper here. Both are inputs to a module provider method
                // whose result is returned.
                return CgmGroundControlModule.provideCgmModeOnboardingCoordinator(
                    (ResourceProvider) this.target,
                    (GenerateCgmModeViewStateUseCase) this.argument);
            case 9:
                // The argument must be the Authentication subtype of the account args, not any
                // other subtype.
                return AccuChekAccountCoordinator.startAuthentication(
                    (AccuChekAccountCoordinator) this.target,
                    (AccuChekAccountArgs.Authentication) this.argument);
            case 10:
                // Cases 10 and 11 call the same class with a different first input, each paired
                // with a resolver of the same type.
                return FeedbackToUserPenImportCase.resolveLogEntryInsulinName(
                    (LogEntry) this.target,
                    (InsulinTypeNameResolver) this.argument);
            case 11:
                return FeedbackToUserPenImportCase.resolveDosageInsulinName(
                    (InsulinDosage) this.target,
                    (InsulinTypeNameResolver) this.argument);
            case 12:
                // Cases 12 and 13 both target the merge-result service and differ only in the
                // issue subtype that argument must hold.
                return HistorySyncMergeResultUserService.launchUntrustworthyRangeHandling(
                    (HistorySyncMergeResultUserService) this.target,
                    (UnhandledMergeResultIssue.UntrustworthyRange) this.argument);
            case 13:
                return HistorySyncMergeResultUserService.launchBolusAdviceResetHandling(
                    (HistorySyncMergeResultUserService) this.target,
                    (UnhandledMergeResultIssue.BolusAdviceResetTime) this.argument);
            // The argument must itself be a Function0, and another ThunkAction also qualifies.
            case 14:
                // Whether the wrapped action runs is decided by invokeOnceWithAction. This case
                // only passes it on together with the InvokeOnce target.
                return AndroidRouter.invokeOnceWithAction(
                    (InvokeOnce) this.target,
                    (Function0) this.argument);
            case 15:
                // The FlowAction in target goes first and the activity in argument second,
                // matching runFlowAction's parameter order.
                return FlowActivity.runFlowAction((FlowAction) this.target, (FlowActivity) this.argument);
            case 16:
                // The argument is cast to q0_2 as it stands and passed after the service.
                return UserPreferencesChangedUserService.notifyPreferencesChanged(
                    (UserPreferencesChangedUserService) this.target,
                    (q0_2) this.argument);
            case 17:
                // The factory in target is passed first and the predictor in argument second, and
                // the helper's return comes back unchanged.
                return DefaultImageFoodTypeTagPredictor.createModelRuntime(
                    (ModelRuntimeFactory) this.target,
                    (DefaultImageFoodTypeTagPredictor) this.argument);
            case 18:
                // The local only casts target ahead of the call, because the helper takes the
                // FutureLocation first and the coordinator second.
                BluetoothConnectPermissionsCoordinator bluetoothConnectPermissionsCoordinator =
                    (BluetoothConnectPermissionsCoordinator) this.target;
                return BluetoothConnectPermissionsCoordinator.navigateToPermissionLocation(
                    (FutureLocation) this.argument,
                    bluetoothConnectPermissionsCoordinator);
            case 19:
                // Binds the Function1 in target to one LabeledTile and returns whatever
                // convertTile produces.
                return TileValueConverterExtensionsKt.convertTile(
                    (Function1) this.target,
                    (LabeledTile) this.argument);
            case 20:
                // argument must be a ReductionScope, and the view model is passed before it.
                return SelectBgTargetRangeViewModel.reduceTargetRange(
                    (SelectBgTargetRangeViewModel) this.target,
                    (ReductionScope) this.argument);
            case 21:
                return CameraCoordinator.handlePhotoTaken(
                    (CameraCoordinator) this.target,
                    (PhotoFile) this.argument);
            case 22:
                // The device model in argument is passed after the service.
                return CgmRevocationNotifierUserService.notifyRevocation(
                    (CgmRevocationNotifierUserService) this.target,
                    (CgmDeviceModel) this.argument);
            case 23:
                // As in cases 3 to 5, a Function1 is bound to one ConnectionListItemState.
                return ConnectionListViewKt.onConnectionItemClicked(
                    (Function1) this.target,
                    (ConnectionListItemState) this.argument);
            case 24:
                // Here the FutureLocation sits in target and the coordinator in argument, while
                // case 25 keeps the usual order with the same coordinator type.
                return DeleteAccountCoordinator.navigateToLocation(
                    (FutureLocation) this.target,
                    (DeleteAccountCoordinator) this.argument);
            case 25:
                return DeleteAccountCoordinator.openChannelSettings(
                    (DeleteAccountCoordinator) this.target,
                    (ChannelId) this.argument);
            case 26:
                // argument must be the ShowDeleteWarning effect nested in the use case's
                // ExternalEffect, not another effect subtype.
                return LogEntryDetailFragment.confirmDeletionWarning(
                    (LogEntryDetailFragment) this.target,
                    (DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning) this.argument);
            case 27:
                // The SharedFlowHolder in argument is passed after the coordinator.
                return HomeCoordinator.openNewEntryEditor(
                    (HomeCoordinator) this.target,
                    (SharedFlowHolder) this.argument);
            // As in case 24, a FutureLocation is captured, but here it sits in argument while
            // target holds a Function1.
            case 28:
                return HomeCoordinatorKt.onEntryDeleted(
                    (Function1) this.target,
                    (FutureLocation) this.argument);
            default:
                // Any unmatched branch lands here, so a wrong branch number fails the cast unless
                // target is an IntroCoordinator and argument a Backend.
                return IntroCoordinator.selectBackend(
                    (IntroCoordinator) this.target,
                    (Backend) this.argument);
        }
    }
}
