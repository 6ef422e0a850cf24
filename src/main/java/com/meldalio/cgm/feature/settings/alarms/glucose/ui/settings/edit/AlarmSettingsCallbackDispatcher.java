/*
 * Single Function1 class that stands in for many unrelated one-argument lambdas, from alarm and
 * time-block views to storage DAOs, JSON setup and clustering sort keys. The int passed to the
 * constructor is fixed for the object's lifetime. Every invoke routes its one argument to the
 * static method chosen by that id and returns whatever that method returns.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit;

import android.view.MotionEvent;

import bz.h_2;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.architecture.statestore.managed.ReductionScope;
import com.meldalio.cgm.common.settings.CgmSettings;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.AlarmTimeBlockViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel;
import com.meldalio.cgm.feature.settings.alarms.overview.CgmAlarmSettingsOverviewViewModel;
import com.meldalio.cgm.feature.settings.overview.CgmSettingsOverviewViewModel;
import com.meldalio.cgm.feature.status.statusmanager.announcement.ConnectionLossAnnouncementHandler;
import com.meldalio.cgm.feature.status.statusmanager.announcement.FirstValueAnnouncementHandler;
import com.meldalio.cgm.feature.timeinrange.card.TimeInRangeCardFactory;
import com.meldalio.cgm.integration.navigation.CgmAwareCoordinator;
import com.meldalio.cgm.integration.navigation.CgmUnawareCoordinator;
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler;
import com.meldalio.flowbinding.view.ViewExtensionsKt;
import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.flowbinding.widget.TextViewExtensionsKt;
import com.meldalio.integralversionedstorage.backup.internal.persistence.room.BackupDao_Impl;
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision;
import com.meldalio.integralversionedstorage.internal.persistence.room.KeyValueEventDao_Impl;
import com.meldalio.logbook.common.cgm.connector.nightlow.ExtensionsKt;
import com.meldalio.logbook.common.cgm.connector.prediction.DefaultPredictionConnector;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewCallback;
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewKt;
import com.meldalio.logbook.common.consent.model.ConsentDocument;
import com.meldalio.logbook.common.data.clustering.clusterings.TimestampBasedDawnClustering;
import com.meldalio.logbook.common.device.api.DeviceId;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;

import kotlin.jvm.functions.Function1;

import java.time.LocalTime;
import java.util.List;

import kotlin.Pair;

import datamodel.e_2;

import androidx.sqlite.SQLiteConnection;

// Shared single-argument lambda; lambdaId selects which lambda body runs.
public final class AlarmSettingsCallbackDispatcher implements Function1 {
   /**
    * Ids 0 to 28 have explicit cases; any other value, negative or larger, runs the default
    * branch.
    */
   public final int lambdaId;

   public AlarmSettingsCallbackDispatcher(int lambdaId) {
      super();
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object argument) {
      // Each branch casts the argument to the type its target expects, so an argument of the wrong
      // type for the id throws ClassCastException.
      switch (this.lambdaId) {
         // Ids 0 to 3 serve the alarm setting and time-block views and take, in order, a toggle
         // value, a time-block action, a LocalTime and an edit action.
         case 0:
            return EditVeryLowAlarmSettingViewKt.ignoreToggle((Boolean)argument);
         case 1:
            return AlarmTimeBlockViewKt.ignoreAction((AlarmTimeBlockViewModel.Action)argument);
         case 2:
            return EditTimeBlockDialogKt.onTimeChangedNoop((LocalTime)argument);
         case 3:
            return EditTimeBlockViewKt.ignoreAction((EditTimeBlockViewModel.Action)argument);
         case 4:
            // Ids 4 and 5 both receive a ReductionScope but call different view models, so
            // swapping them changes which settings screen handles the reduction.
            return CgmAlarmSettingsOverviewViewModel.keepPreviousState((ReductionScope)argument);
         case 5:
            return CgmSettingsOverviewViewModel.reducePreviousState((ReductionScope)argument);
         case 6:
            // Ids 6 and 7 feed two status announcement handlers: one gets the full CgmSettings,
            // the other a Pair whose element types are not checked here.
            return ConnectionLossAnnouncementHandler.getSensorConnectionLoss((CgmSettings)argument);
         case 7:
            return FirstValueAnnouncementHandler.currentValueOf((Pair)argument);
         case 8:
            // Ids 8 and 9 configure the time-in-range card, one through its image builder and one
            // through its header builder.
            return TimeInRangeCardFactory.buildImage((CardImageBuilder)argument);
         case 9:
            return TimeInRangeCardFactory.buildHeader((CardHeaderBuilder)argument);
         case 10:
            return CgmAwareCoordinator.silenceInactiveNavigation((Location)argument);
         case 11:
            return CgmUnawareCoordinator.handleLocation((Location)argument);
         case 12:
            // Ids 12, 21 and 22 take the same argument type but run three separate configureJson
            // methods, so each caller must keep its own id.
            return PushNotificationHandler.configureJson((h_2)argument);
         case 13:
            return ViewExtensionsKt.touchesPredicate((MotionEvent)argument);
         case 14:
            return TextViewExtensionsKt.alwaysTrue((EditorActionEvent)argument);
         case 15:
            // Ids 15 and 18 to 20 each pass an already open SQLiteConnection to a DAO method; this
            // class neither opens nor closes it.
            return BackupDao_Impl.deleteAllRows((SQLiteConnection)argument);
         case 16:
            return KeyValueRevision.selectRolloverIndex((KeyValueRevision)argument);
         case 17:
            return KeyValueRevision.selectRevision((KeyValueRevision)argument);
         case 18:
            return KeyValueEventDao_Impl.runDeleteRedundantCounts((SQLiteConnection)argument);
         case 19:
            return KeyValueEventDao_Impl.runDeleteKeyValueEvents((SQLiteConnection)argument);
         case 20:
            return KeyValueEventDao_Impl.queryAllKeys((SQLiteConnection)argument);
         case 21:
            return ExtensionsKt.configureJson((h_2)argument);
         case 22:
            return DefaultPredictionConnector.configureJson((h_2)argument);
         case 23:
            // Ids 23 to 27 cover the connection-flow and consent screens and take view options, a
            // device id, or a consent document or list of documents.
            return ConfigurationCoordinator.showConfigurationScreenOptions((ViewOptions)argument);
         case 24:
            return DeviceOverviewCallback.ignoreDevice((DeviceId)argument);
         case 25:
            return ConsentDocumentsViewKt.ignoreDocument((ConsentDocument)argument);
         case 26:
            return ConsentDocumentsViewKt.consumeDocumentList((List)argument);
         case 27:
            return ConsentDocumentsViewKt.consumeDocument((ConsentDocument)argument);
         case 28:
            // Id 28 and the default branch both build a sort key for TimestampBasedDawnClustering
            // from the same argument type, one zoned-time and one epoch. An unknown id therefore
            // yields the epoch key silently instead of failing.
            return TimestampBasedDawnClustering.zonedTimeSortKey((e_2)argument);
         default:
            return TimestampBasedDawnClustering.epochSortKey((e_2)argument);
      }
   }
}
