/*
 * Routes one untyped argument to one of thirty static functions. The targets span settings view
 * models, announcement handlers, card builders, navigation coordinators, JSON configuration, view
 * event bindings, Room DAOs and device checks. The selector is fixed at construction and picks the
 * target. invoke casts the argument to that target's parameter type and returns whatever the
 * target returns. Callers must pair each selector with an argument of the matching type, because a
 * mismatch throws ClassCastException at the cast.
 */
package com.meldalio.cgm.feature.settings.alarms.overview;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.architecture.statestore.managed.ReductionScope;
import com.meldalio.cgm.common.settings.CgmSettings;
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
import com.meldalio.logbook.common.dawn.network.DawnHttpService;
import com.meldalio.logbook.common.device.and.controller.AnDController;
import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.device.api.DeviceId;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao_Impl;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;

import java.util.List;

import kotlin.Pair;

import datapoint.DataPoint2;

import json.JsonConfigBuilder;

import db.DaoTransaction;

// Forwards a single argument to one of many unrelated functions, chosen by the selector.
public final class OverviewFunctionDispatcher implements Function1 {
   public final int selector;

   /**
    * There is no range check. Values 0 to 28 reach explicit cases, and every other value,
    * including 29 and negative ones, runs RoomDbEntityDao_Impl.executeRemoveAll.
    */
   public OverviewFunctionDispatcher(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object argument) {
      // The result is returned as an Object without conversion. Casting it to a concrete type is
      // left to whoever calls this Function1.
      Object result;
      switch(this.selector) {
      case 0:
         // Selectors 0 and 1 reduce state for the alarm settings overview and the general CGM
         // settings overview respectively. Both take a ReductionScope.
         result = CgmAlarmSettingsOverviewViewModel.reduceState((ReductionScope)argument);
         break;
      case 1:
         result = CgmSettingsOverviewViewModel.reduceState((ReductionScope)argument);
         break;
      case 2:
         // Selectors 2 and 3 feed the status announcement handlers. One receives CgmSettings; the
         // other receives a kotlin Pair.
         result = ConnectionLossAnnouncementHandler.selectConnectionLossSetting((CgmSettings)argument);
         break;
      case 3:
         result = FirstValueAnnouncementHandler.extractCurrentValue((Pair)argument);
         break;
      case 4:
         // Selectors 4 and 5 both use TimeInRangeCardFactory, one for the card's image builder and
         // one for its header builder.
         result = TimeInRangeCardFactory.buildImage((CardImageBuilder)argument);
         break;
      case 5:
         result = TimeInRangeCardFactory.buildHeader((CardHeaderBuilder)argument);
         break;
      case 6:
         // Selectors 6 and 7 both take a Location but send it to different coordinators, the
         // CGM-aware one and the CGM-unaware one.
         result = CgmAwareCoordinator.configureLocation((Location)argument);
         break;
      case 7:
         result = CgmUnawareCoordinator.configureLocation((Location)argument);
         break;
      case 8:
         // Selectors 8, 17, 18 and 26 all take a JsonConfigBuilder but reach different
         // configurers, so the selector alone decides which JSON setup is applied.
         result = PushNotificationHandler.configureJson((JsonConfigBuilder)argument);
         break;
      case 9:
         // Selectors 9 and 10 handle view events: 9 takes a MotionEvent and 10 an
         // EditorActionEvent.
         result = ViewExtensionsKt.handleMotionEvent((MotionEvent)argument);
         break;
      case 10:
         result = TextViewExtensionsKt.handleEditorAction((EditorActionEvent)argument);
         break;
      case 11:
         // Selectors 11, 14, 15, 16 and the default branch all take a DaoTransaction. A mix-up
         // among them therefore passes the cast and silently runs a different DAO operation.
         result = BackupDao_Impl.executeDeleteAll((DaoTransaction)argument);
         break;
      case 12:
         // Selectors 12 and 13 read the key and the revision from the same KeyValueRevision
         // argument.
         result = KeyValueRevision.selectKey((KeyValueRevision)argument);
         break;
      case 13:
         result = KeyValueRevision.selectRevision((KeyValueRevision)argument);
         break;
      case 14:
         result = KeyValueEventDao_Impl.runDeleteRedundantCounts((DaoTransaction)argument);
         break;
      case 15:
         result = KeyValueEventDao_Impl.runDeleteKeyValueEvents((DaoTransaction)argument);
         break;
      case 16:
         result = KeyValueEventDao_Impl.queryAllKeys((DaoTransaction)argument);
         break;
      case 17:
         result = ExtensionsKt.configureJson((JsonConfigBuilder)argument);
         break;
      case 18:
         result = DefaultPredictionConnector.configureJson((JsonConfigBuilder)argument);
         break;
      case 19:
         // Selectors 19 and 20 serve the connection-flow code: 19 passes ViewOptions to the
         // configuration coordinator, and 20 passes a DeviceId to the device overview callback.
         result = ConfigurationCoordinator.configureViewOptions((ViewOptions)argument);
         break;
      case 20:
         result = DeviceOverviewCallback.handleDeviceId((DeviceId)argument);
         break;
      case 21:
         // Selectors 21 to 23 are consent document callbacks. Selector 22 takes a raw List, so the
         // cast does not check the type of its elements.
         result = ConsentDocumentsViewKt.onConsentDocumentClick((ConsentDocument)argument);
         break;
      case 22:
         result = ConsentDocumentsViewKt.onConsentDocumentsLoaded((List)argument);
         break;
      case 23:
         result = ConsentDocumentsViewKt.onPreviewConsentDocumentClick((ConsentDocument)argument);
         break;
      case 24:
         // Selectors 24 and 25 read the timestamp and the group key from a DataPoint2 for the
         // clustering.
         result = TimestampBasedDawnClustering.selectTimestamp((DataPoint2)argument);
         break;
      case 25:
         result = TimestampBasedDawnClustering.selectGroupKey((DataPoint2)argument);
         break;
      case 26:
         result = DawnHttpService.Companion.configureJson((JsonConfigBuilder)argument);
         break;
      case 27:
         // Selectors 27 and 28 both take a Device, one for AnDController.isAnDDevice and the other
         // for the bond storage sanitizer's matchesDevice.
         result = AnDController.isAnDDevice((Device)argument);
         break;
      case 28:
         result = DefaultBluetoothBondStorageSanitizer.matchesDevice((Device)argument);
         break;
      default:
         result = RoomDbEntityDao_Impl.executeRemoveAll((DaoTransaction)argument);
      }

      return result;
   }
}
