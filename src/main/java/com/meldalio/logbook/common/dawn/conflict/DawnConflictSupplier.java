/*
 * Lets one class stand in for many argument-less functions. Each instance fixes an index at
 * construction, and invoke switches on it to call one static method and return that method's
 * result unchanged. Nothing is cached, so every invoke repeats the call. Because the index is
 * final, one instance always reaches the same target.
 */
package com.meldalio.logbook.common.dawn.conflict;

import com.meldalio.logbook.common.historysync.LatestValueCall;
import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator;
import com.meldalio.logbook.common.legacy.userstore.User;
import com.meldalio.logbook.common.logout.LogoutArgs;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.logbook.common.os.permissions.PermissionsHandlerKt;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionsCoordinator;
import com.meldalio.logbook.common.targetrange.TargetRangeButtonKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationCoordinator;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderDeviceRequest;
import com.meldalio.logbook.feature.accuchekorder.LObjectPointers;
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingCoordinator;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity;
import com.meldalio.logbook.feature.challenges.Challenge;
import com.meldalio.logbook.feature.challenges.ChallengeConfigurationsResponse;
import com.meldalio.logbook.feature.challenges.ChallengesResponse;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemKt;
import com.meldalio.logbook.feature.dawnswitch.ComposableSingletons$DawnSwitchViewKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DataPointDeleteDialogKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListDataPointItemKt;

import kotlin.jvm.functions.Function0;

// Invokes one of several no-argument callbacks, selected by index.
public final class DawnConflictSupplier implements Function0 {
    /**
     * Chooses the branch in invoke; the values 0 to 28 pick a named case, and any other value,
     * negative or above 28, falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking it, so a wrong index is not caught here but silently routes
     * to the last target.
     */
    public DawnConflictSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The result type differs by case, which is why invoke returns Object; callers must cast
        // to what their chosen index yields. For example, new DawnConflictSupplier(6).invoke()
        // returns whatever User.lazySerializer() returns.
        switch (this.index) {
            // Indexes are positional: inserting or reordering a case shifts every later index, so
            // instances built with the old numbers would call a different method.
            case 0:
                return DawnAfterSyncConflictAutoResolver.onAlertAccepted();
            case 1:
                return LatestValueCall.createInitialValue();
            case 2:
                return AndroidRouter.noOpAction();
            case 3:
                return MessageViewCallback.secondaryAction();
            case 4:
                return MessageViewCallback.primaryAction();
            case 5:
                return FlowCoordinator.defaultAction();
            case 6:
                return User.lazySerializer();
            case 7:
                return LogoutArgs.lazyChildSerializer();
            case 8:
                return LogoutArgs.lazySerializer();
            case 9:
                return LogoutCoordinator.noOp();
            case 10:
                return PermissionsHandlerKt.emptyCallback();
            case 11:
                return PermissionsHandlerKt.emptyResultCallback();
            case 12:
                return RequiredBluetoothPermissionsCoordinator.noOpAction();
            case 13:
                return TargetRangeButtonKt.emptyClickAction();
            case 14:
                return AccuChekAccountMigrationCoordinator.noOpAction();
            case 15:
                return AccuChekAccountMigrationCoordinator.noOpResultAction();
            case 16:
                return AccuChekOrderDeviceRequest.lazySerializer();
            case 17:
                return LObjectPointers.lazySerializer();
            case 18:
                return AgpOnboardingCoordinator.noOpAction();
            case 19:
                return BasalSettingsActivity.Args.lazySerializer();
            case 20:
                return Challenge.lazySerializer();
            case 21:
                return Challenge.Status.lazySerializer();
            case 22:
                return ChallengeConfigurationsResponse.lazySerializer();
            case 23:
                return ChallengesResponse.listSerializer();
            case 24:
                return ConnectionListItemKt.emptyClickAction();
            case 25:
                return ComposableSingletons$DawnSwitchViewKt.emptyAction();
            case 26:
                return DataPointDeleteDialogKt.doNothing();
            case 27:
                return ListDataPointItemKt.emptyListDataPointItemCallback();
            case 28:
                return ListDataPointItemKt.emptyListDataPointItemAction();
            // Reached for index 29 and also for every out-of-range value, for example -1 or 40,
            // all of which call emptyListDataPointItemContentAction.
            default:
                return ListDataPointItemKt.emptyListDataPointItemContentAction();
        }
    }
}
