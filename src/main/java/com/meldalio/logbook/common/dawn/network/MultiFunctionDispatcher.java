/*
 * Lets a single Function1 class stand in for many one-argument functions. The integer passed to
 * the constructor is kept in functionId, and every invoke call switches on it, casts the argument
 * to the type the chosen static method expects and returns that method's result. The object holds
 * no state besides functionId, so one instance can be reused for repeated calls.
 */
package com.meldalio.logbook.common.dawn.network;

import bz.Options;

import com.meldalio.logbook.common.device.and.controller.AnDController;
import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao_Impl;
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserCases;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserSingleImportCases;
import com.meldalio.logbook.common.glucometer.cards.autosend.AccuChekAutoSendInstructionsCardProvider;
import com.meldalio.logbook.common.glucometer.ordering.AccuChekOrderStore;
import com.meldalio.logbook.common.historysync.LatestValueCall;
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao_Impl;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.logbook.common.logentry.core.LogEntry;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.PumpRecordReferenceKt;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag;

import core.ConfidenceState;

import kotlin.jvm.functions.Function1;

import datamodel.DataPoint;

import kotlin.Pair;

import records.InsulinDoseRecord;

// One shared function object; functionId selects the static target it forwards to.
public final class MultiFunctionDispatcher implements Function1 {
  /**
   * Chooses the target in invoke; because it is fixed at construction, one instance always
   * forwards to the same method.
   */
  public final int functionId;

  /**
   * Stores the id without validation, so an out-of-range id shows up only later, in invoke.
   */
  public MultiFunctionDispatcher(int functionId) {
    this.functionId = functionId;
  }

  /**
   * Raw Function1, so the argument and the result are plain Object. A wrong argument type for the
   * selected id fails as a ClassCastException at the cast, before the target runs, while a null
   * argument passes every cast and reaches the target as null.
   */
  @Override
  public final Object invoke(Object obj) {
    // Example: new MultiFunctionDispatcher(26).invoke(p) casts p to DataPoint and returns
    // DataPointClusterAdapter.dataPointKey(p); with id 1, the same call would cast p to Device
    // instead.
    switch (this.functionId) {
      case 0:
        return DawnHttpService.Companion.configureJson((Options) obj);
      case 1:
        return AnDController.isAnDDevice((Device) obj);
      case 2:
        return DefaultBluetoothBondStorageSanitizer.isDeviceEnabled((Device) obj);
      case 3:
        return RoomDbEntityDao_Impl.execRemoveAll((InsulinDoseRecord) obj);
      // Cases 4 to 15 alternate between ResolvedLogEntryList and ImportedMeasurementInformation
      // inputs, so neighbouring ids are not interchangeable, even where the target names look
      // alike.
      case 4:
        return FeedbackToUserCases.MergedMeterImportCase.updatedCountOf((ResolvedLogEntryList) obj);
      case 5:
        return FeedbackToUserCases.MergedMeterImportCase.importedCountOf((ImportedMeasurementInformation) obj);
      case 6:
        return FeedbackToUserCases.MergedMeterImportCase.matchesResolvedList((ResolvedLogEntryList) obj);
      case 7:
        return FeedbackToUserCases.MergedMeterImportCase.matchesImportedInfo((ImportedMeasurementInformation) obj);
      case 8:
        return FeedbackToUserCases.MultipleMeterImportCase.matchesMultipleResolved((ResolvedLogEntryList) obj);
      case 9:
        return FeedbackToUserCases.MultipleMeterImportCase.matchesMultipleImported((ImportedMeasurementInformation) obj);
      case 10:
        return FeedbackToUserCases.PenImportCase.matchesResolvedPen((ResolvedLogEntryList) obj);
      case 11:
        return FeedbackToUserCases.PenImportCase.matchesImportedPen((ImportedMeasurementInformation) obj);
      case 12:
        return FeedbackToUserCases.SingleMeterImportCase.matchesSingleResolved((ResolvedLogEntryList) obj);
      case 13:
        return FeedbackToUserCases.SingleMeterImportCase.matchesSingleImported((ImportedMeasurementInformation) obj);
      case 14:
        return FeedbackToUserSingleImportCases.navigateToFirstLogEntry((ResolvedLogEntryList) obj);
      case 15:
        return FeedbackToUserSingleImportCases.navigateToImportedDataPoint((ImportedMeasurementInformation) obj);
      case 16:
        return AccuChekAutoSendInstructionsCardProvider.configureImage((CardImageBuilder) obj);
      case 17:
        return AccuChekOrderStore.configureJson((Options) obj);
      case 18:
        return LatestValueCall.noOpStop((ConfidenceState) obj);
      // Ids 19, 20 and 21 reach three HistorySyncDao_Impl methods that all take an
      // InsulinDoseRecord, so these three cases differ only in the method called.
      case 19:
        return HistorySyncDao_Impl.executeClear((InsulinDoseRecord) obj);
      case 20:
        return HistorySyncDao_Impl.executeQuery((InsulinDoseRecord) obj);
      case 21:
        return HistorySyncDao_Impl.executeWrite((InsulinDoseRecord) obj);
      case 22:
        return FlowCoordinator.ignorePresentInfoOptions((ViewOptions) obj);
      case 23:
        return FlowCoordinator.ignorePresentViewOptions((ViewOptions) obj);
      case 24:
        return LogEntryRepo.DefaultImpls.matchesAnyEntry((LogEntry) obj);
      case 25:
        return PumpRecordReferenceKt.configureJson((Options) obj);
      case 26:
        return DataPointClusterAdapter.dataPointKey((DataPoint) obj);
      case 27:
        return DataPointClusterAdapter.pairToEntry((Pair) obj);
      case 28:
        return DataPointClusterAdapter.dataPointValue((DataPoint) obj);
      // Catches every id above 28 and any negative id, so an id outside 0 to 28 always maps to the
      // meal-tag conversion and expects a MealTag argument.
      default:
        return DataPointClusterAdapter.mapMealTag((MealTag) obj);
    }
  }
}
