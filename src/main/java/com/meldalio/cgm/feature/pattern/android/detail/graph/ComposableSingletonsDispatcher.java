/*
 * Routes one Function2 type to thirty static targets. Most targets are composable bodies that take
 * a Composer and an Integer flags value. The others compare two log entries, build intents for
 * activities and for system or store destinations, or turn image-pick and photo results into
 * destination results. The int fixed at construction picks the target on every invoke. The two
 * Object arguments are cast to that target's parameter types, and its return value is handed back
 * unchanged, so each kind works only with arguments of the matching types.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.ComposableSingletons$NutritionTagFilterBarKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.ComposableSingletons$AlarmProfileOverviewItemKt;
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

import kotlin.jvm.functions.Function2;

// Two-argument lambda shared by several features; kind selects which body runs.
public final class ComposableSingletonsDispatcher implements Function2 {
    /**
     * Chosen once at construction and final afterwards. Values 0 to 28 each name one target. Any
     * other value, including a negative one, falls through to the default branch.
     */
    public final int kind;

    /**
     * The selector is the only state, so two instances with the same kind behave the same.
     */
    public ComposableSingletonsDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the chosen target's result as an Object. For example, with kind 14, invoke(context,
     * args) casts the arguments to Context and EmptyDestinationArgs and returns what
     * PlayStoreDestination.createIntent returns. A wrong argument type for the kind throws
     * ClassCastException while the arguments are being prepared, before the target runs.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Each composable case casts first to Composer and unboxes second through intValue. A null
        // second argument therefore throws NullPointerException instead of reaching the body.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$PatternGraphViewKt.content((Composer) first, ((Integer) second).intValue());
            case 1:
                return ComposableSingletons$NutritionTagFilterBarKt.filterBarContent((Composer) first, ((Integer) second).intValue());
            case 2:
                return ComposableSingletons$NutritionTagFilterBarKt.filterBarPreview((Composer) first, ((Integer) second).intValue());
            case 3:
                return ComposableSingletons$AlarmProfileOverviewItemKt.content((Composer) first, ((Integer) second).intValue());
            case 4:
                return ComposableSingletons$AlarmProfileDisableDialogKt.content((Composer) first, ((Integer) second).intValue());
            case 5:
                return ComposableSingletons$SecondaryAlarmProfileOnboardingItemKt.content((Composer) first, ((Integer) second).intValue());
            case 6:
                return ComposableSingletons$AlarmTimeBlockButtonKt.previewContent((Composer) first, ((Integer) second).intValue());
            case 7:
                return ComposableSingletons$UnsavedChangesDialogKt.titleContent((Composer) first, ((Integer) second).intValue());
            case 8:
                return ComposableSingletons$UnsavedChangesDialogKt.previewContent((Composer) first, ((Integer) second).intValue());
            case 9:
                return ComposableSingletons$EditTimeBlockDialogKt.content((Composer) first, ((Integer) second).intValue());
            case 10:
                return ComposableSingletons$EditTimeBlockListItemKt.content((Composer) first, ((Integer) second).intValue());
            case 11:
                // This is the only case whose two inputs share one type: both are cast to
                // LogEntryDataStore.LogEntry, and the comparison result is returned as is.
                return DefaultPredictionProvider.compareLogEntries((LogEntryDataStore.LogEntry) first, (LogEntryDataStore.LogEntry) second);
            case 12:
                // Cases 12 and 23 each take an Intent together with their own activity's Args
                // type. A FlowActivity.Args passed with kind 23 fails the cast.
                return FlowActivity.Companion.applyArgs((Intent) first, (FlowActivity.Args) second);
            case 13:
                // Cases 13 to 16 all take a Context plus EmptyDestinationArgs and differ only in
                // which destination builds the intent.
                return AppSettingsCoordinatorDestinationKt.createIntent((Context) first, (EmptyDestinationArgs) second);
            case 14:
                return PlayStoreDestination.createIntent((Context) first, (EmptyDestinationArgs) second);
            case 15:
                return PlayStoreSubscriptionsManagementDestination.createIntent((Context) first, (EmptyDestinationArgs) second);
            case 16:
                return RemindersAndAlarmsSystemSettingDestination.createIntent((Context) first, (EmptyDestinationArgs) second);
            case 17:
                return ComposableSingletons$TargetRangeButtonKt.content((Composer) first, ((Integer) second).intValue());
            case 18:
                return ComposableSingletons$TargetRangeViewKt.content((Composer) first, ((Integer) second).intValue());
            case 19:
                return ComposableSingletons$AccuChekAccountMigrationConfirmationViewKt.previewContentLambda((Composer) first, ((Integer) second).intValue());
            case 20:
                return ComposableSingletons$AccuChekAccountMigrationSignInViewKt.content((Composer) first, ((Integer) second).intValue());
            case 21:
                return ComposableSingletons$AgpOnboardingViewKt.onboardingContent((Composer) first, ((Integer) second).intValue());
            case 22:
                return ComposableSingletons$AgpOnboardingViewKt.onboardingPreview((Composer) first, ((Integer) second).intValue());
            case 23:
                return BasalSettingsActivity.Companion.applyArgs((Intent) first, (BasalSettingsActivity.Args) second);
            case 24:
                // Cases 24 and 25 take a platform outcome: a Uri for a picked image, or a Boolean
                // for a taken photo. A null value passes the cast and reaches the target as null.
                return PickImageDestination.toResult((Uri) first, (PickImageArgs) second);
            case 25:
                return TakePhotoDestination.toResult((Boolean) first, (TakePhotoArgs) second);
            case 26:
                return ComposableSingletons$ConnectionListItemKt.content((Composer) first, ((Integer) second).intValue());
            case 27:
                return ComposableSingletons$DawnSwitchViewKt.dawnSwitchPreview((Composer) first, ((Integer) second).intValue());
            case 28:
                return ComposableSingletons$ListDataPointItemKt.itemContent((Composer) first, ((Integer) second).intValue());
            // Catches every kind not listed above, so an out-of-range selector runs the data point
            // item preview instead of failing.
            default:
                return ComposableSingletons$ListDataPointItemKt.itemPreview((Composer) first, ((Integer) second).intValue());
        }
    }
}
