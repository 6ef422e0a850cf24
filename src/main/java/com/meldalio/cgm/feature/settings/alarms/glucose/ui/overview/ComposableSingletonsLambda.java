/*
 * Multiplexes many unrelated two-argument lambdas behind one Function2 class. The int given to the
 * constructor selects a body, and invoke casts both arguments to that body's types before
 * delegating to a static helper. Most bodies produce a fixed piece of Compose content from a
 * Composer and an Integer. Others build or fill Intents for system and store destinations, take
 * two log entries, receive picked-image or photo results, or compute a paging key. The class holds
 * no state besides caseIndex.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.ComposableSingletons$AlarmProfileDisableDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.ComposableSingletons$SecondaryAlarmProfileOnboardingItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.ComposableSingletons$AlarmTimeBlockButtonKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.ComposableSingletons$UnsavedChangesDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.ComposableSingletons$EditTimeBlockDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.ComposableSingletons$EditTimeBlockListItemKt;
import com.meldalio.feature.prediction.core.DefaultPredictionProvider;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity;
import com.meldalio.logbook.common.os.permissions.AppSettingsCoordinatorDestinationKt;
import com.meldalio.logbook.common.play.store.PlayStoreDestination;
import com.meldalio.logbook.common.play.store.PlayStoreSubscriptionsManagementDestination;
import com.meldalio.logbook.common.reminder.setting.RemindersAndAlarmsSystemSettingDestination;
import com.meldalio.logbook.common.targetrange.ComposableSingletons$TargetRangeButtonKt;
import com.meldalio.logbook.common.targetrange.ComposableSingletons$TargetRangeViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.confirmation.ComposableSingletons$AccuChekAccountMigrationConfirmationViewKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.signin.ComposableSingletons$AccuChekAccountMigrationSignInViewKt;
import com.meldalio.logbook.feature.agponboarding.ComposableSingletons$AgpOnboardingViewKt;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity;
import com.meldalio.logbook.feature.camera.systemdestination.PickImageArgs;
import com.meldalio.logbook.feature.camera.systemdestination.PickImageDestination;
import com.meldalio.logbook.feature.camera.systemdestination.TakePhotoArgs;
import com.meldalio.logbook.feature.camera.systemdestination.TakePhotoDestination;
import com.meldalio.logbook.feature.connectionlist.item.ComposableSingletons$ConnectionListItemKt;
import com.meldalio.logbook.feature.dawnswitch.ComposableSingletons$DawnSwitchViewKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ComposableSingletons$ListDataPointItemKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ComposableSingletons$ListSyncItemKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.ComposableSingletons$DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda implements Function2 {
    // selects which of the grouped lambda bodies invoke runs
    public final int caseIndex;

    /**
     * Accepts any int without checking. Values 0 to 28 select a labelled case. Every other value,
     * negatives included, runs the default body, which expects an Integer and a DataPointItem. An
     * out-of-range index therefore fails at invoke's casts rather than at construction.
     */
    public ComposableSingletonsLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The caller must pass argument types that match the index. For example, index 15 expects
        // a Composer and an Integer, while index 10 expects a Context and an EmptyDestinationArgs.
        // A mismatch throws ClassCastException at the cast, before the helper runs.
        switch (this.caseIndex) {
            case 0:
                // Cases 0 to 7 delegate to ComposableSingletons holders in the alarm settings
                // overview, settings and time-block packages. Each takes a Composer and an Integer
                // and returns the holder's content.
                return ComposableSingletons$AlarmProfileOverviewItemKt.itemContent((Composer) first, (Integer) second);
            case 1:
                return ComposableSingletons$AlarmProfileDisableDialogKt.dialogContent((Composer) first, (Integer) second);
            case 2:
                return ComposableSingletons$SecondaryAlarmProfileOnboardingItemKt.itemContent((Composer) first, (Integer) second);
            case 3:
                return ComposableSingletons$AlarmTimeBlockButtonKt.buttonContent((Composer) first, (Integer) second);
            case 4:
                // Indexes 4 and 5 target the same unsaved-changes dialog holder, 4 for
                // primaryContent and 5 for secondaryContent. Swapping the indexes swaps which
                // content a caller gets.
                return ComposableSingletons$UnsavedChangesDialogKt.primaryContent((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$UnsavedChangesDialogKt.secondaryContent((Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$EditTimeBlockDialogKt.dialogContent((Composer) first, (Integer) second);
            case 7:
                return ComposableSingletons$EditTimeBlockListItemKt.itemContent((Composer) first, (Integer) second);
            case 8:
                // Case 8 takes two LogEntryDataStore.LogEntry values and returns the helper's
                // result unchanged.
                return DefaultPredictionProvider.hasSameDateTime$lambda$0((LogEntryDataStore.LogEntry) first, (LogEntryDataStore.LogEntry) second);
            case 9:
                // Cases 9 and 20 take an Intent first and an Args value second. Cases 10 to 13
                // each take a Context and an EmptyDestinationArgs, for the app settings, store,
                // subscription management and reminders-and-alarms setting destinations.
                return FlowActivity.Companion.putArgsExtras$lambda$0((Intent) first, (FlowActivity.Args) second);
            case 10:
                return AppSettingsCoordinatorDestinationKt.openAppSettings$lambda$0((Context) first, (EmptyDestinationArgs) second);
            case 11:
                return PlayStoreDestination.createIntent$lambda$0((Context) first, (EmptyDestinationArgs) second);
            case 12:
                return PlayStoreSubscriptionsManagementDestination.createSubscriptionsIntent$lambda$0((Context) first, (EmptyDestinationArgs) second);
            case 13:
                return RemindersAndAlarmsSystemSettingDestination.buildSettingsIntent$lambda$0((Context) first, (EmptyDestinationArgs) second);
            case 14:
                return ComposableSingletons$TargetRangeButtonKt.buttonContent((Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$TargetRangeViewKt.viewContent((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$AccuChekAccountMigrationConfirmationViewKt.viewContent((Composer) first, (Integer) second);
            case 17:
                return ComposableSingletons$AccuChekAccountMigrationSignInViewKt.viewContent((Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$AgpOnboardingViewKt.primaryContent((Composer) first, (Integer) second);
            case 19:
                return ComposableSingletons$AgpOnboardingViewKt.secondaryContent((Composer) first, (Integer) second);
            case 20:
                return ((BasalSettingsActivity.Companion) null).putLaunchExtras$lambda$0((Intent) first, (BasalSettingsActivity.Args) second);
            case 21:
                // Cases 21 and 22 receive a result value as first argument, a Uri for 21 and a
                // Boolean for 22, with the matching destination's args as second.
                return PickImageDestination.handlePickResult$lambda$1((Uri) first, (PickImageArgs) second);
            case 22:
                return TakePhotoDestination.dispatchResult$lambda$2((Boolean) first, (TakePhotoArgs) second);
            case 23:
                // Cases 23 to 28 are again Composer-and-Integer content. Indexes 25 and 26 both
                // target the list data point holder, 25 for secondaryContent and 26 for
                // primaryContent.
                return ComposableSingletons$ConnectionListItemKt.itemContent((Composer) first, (Integer) second);
            case 24:
                return ComposableSingletons$DawnSwitchViewKt.viewContent((Composer) first, (Integer) second);
            case 25:
                return ComposableSingletons$ListDataPointItemKt.secondaryContent((Composer) first, (Integer) second);
            case 26:
                return ComposableSingletons$ListDataPointItemKt.primaryContent((Composer) first, (Integer) second);
            case 27:
                return ComposableSingletons$ListSyncItemKt.itemContent((Composer) first, (Integer) second);
            case 28:
                return ComposableSingletons$DawnEventLogViewKt.viewContent((Composer) first, (Integer) second);
            default:
                // This is the only body whose first argument is an Integer. It runs for index 29
                // and for any other value outside 0 to 28.
                return DawnPagingViewKt.dataPointKey$lambda$0((Integer) first, (DawnPagingViewModel.DataPointItem) second);
        }
    }
}
