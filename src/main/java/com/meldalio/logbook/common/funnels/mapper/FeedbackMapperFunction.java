/*
 * Packs thirty single-argument mappings into one Function1 class. The index fixed at construction
 * picks a static method, and invoke casts its argument to that method's parameter type and returns
 * the result as Object. The targets span import feedback cases, card image and config setup,
 * history sync dao queries, view options, log entries and data point tags, so the argument an
 * instance accepts depends entirely on its index.
 */
package com.meldalio.logbook.common.funnels.mapper;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;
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
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryIdKt;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.os.darkmode.card.ExpandedDarkModeWarningCardProvider;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag;

import builder.ConfigBuilder;

import call.CallResult;

import database.DaoTransaction;

import datapoint.ClientDataPointId;
import com.quanoto.rmf.dawn.datapoint.DataPoint;

import kotlin.Pair;

// Applies one of several single-argument callbacks, selected by index.
public final class FeedbackMapperFunction implements Function1 {
    /**
     * Valid choices are 0 to 28 plus the default; negative or larger values all reach the default
     * branch.
     */
    public final int index;

    public FeedbackMapperFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing an argument of the wrong type for the chosen index throws ClassCastException at
        // the cast; for example, index 15 expects a DaoTransaction and fails on a ViewOptions.
        switch (this.index) {
            // Cases 0 to 11 come in pairs: each even index takes a ResolvedLogEntryList and the
            // following odd index takes an ImportedMeasurementInformation for the same import
            // case, so index 8 maps log entries and index 9 maps measurements for a single meter.
            case 0:
                return FeedbackToUserCases.MergedMeterImportCase.primaryFromLogEntries((ResolvedLogEntryList) obj);
            case 1:
                return FeedbackToUserCases.MergedMeterImportCase.primaryFromMeasurements((ImportedMeasurementInformation) obj);
            case 2:
                return FeedbackToUserCases.MergedMeterImportCase.secondaryFromLogEntries((ResolvedLogEntryList) obj);
            case 3:
                return FeedbackToUserCases.MergedMeterImportCase.secondaryFromMeasurements((ImportedMeasurementInformation) obj);
            case 4:
                return FeedbackToUserCases.MultipleMeterImportCase.fromLogEntries((ResolvedLogEntryList) obj);
            case 5:
                return FeedbackToUserCases.MultipleMeterImportCase.fromMeasurements((ImportedMeasurementInformation) obj);
            case 6:
                return FeedbackToUserCases.PenImportCase.fromLogEntries((ResolvedLogEntryList) obj);
            case 7:
                return FeedbackToUserCases.PenImportCase.fromMeasurements((ImportedMeasurementInformation) obj);
            case 8:
                return FeedbackToUserCases.SingleMeterImportCase.fromLogEntries((ResolvedLogEntryList) obj);
            case 9:
                return FeedbackToUserCases.SingleMeterImportCase.fromMeasurements((ImportedMeasurementInformation) obj);
            case 10:
                return FeedbackToUserSingleImportCases.fromLogEntries((ResolvedLogEntryList) obj);
            case 11:
                return FeedbackToUserSingleImportCases.fromMeasurements((ImportedMeasurementInformation) obj);
            case 12:
                // Case 12 and the default take a CardImageBuilder, while cases 13, 21 and 28 take
                // a ConfigBuilder.
                return AccuChekAutoSendInstructionsCardProvider.configureImage((CardImageBuilder) obj);
            case 13:
                return AccuChekOrderStore.configure((ConfigBuilder) obj);
            case 14:
                return LatestValueCall.transform((CallResult) obj);
            // Cases 15 to 17 receive a DaoTransaction and run the named HistorySyncDao_Impl query
            // with it.
            case 15:
                return HistorySyncDao_Impl.markAllHistorySyncsCompleted((DaoTransaction) obj);
            case 16:
                return HistorySyncDao_Impl.countSuccessfulPenSyncs((DaoTransaction) obj);
            case 17:
                return HistorySyncDao_Impl.queryMaxBolusMergeResultId((DaoTransaction) obj);
            case 18:
                // Cases 18 and 19 both take ViewOptions but call different FlowCoordinator
                // methods.
                return FlowCoordinator.applyViewOptions((ViewOptions) obj);
            case 19:
                return FlowCoordinator.applyDefaultViewOptions((ViewOptions) obj);
            case 20:
                return LogEntryRepo.DefaultImpls.matchesEntry((LogEntry) obj);
            case 21:
                return PumpRecordReferenceKt.configure((ConfigBuilder) obj);
            case 22:
                // Cases 22 and 24 take a DataPoint, case 23 takes a Pair and case 25 takes a
                // MealTag.
                return DataPointClusterAdapter.toContextTagPair((DataPoint) obj);
            case 23:
                return DataPointClusterAdapter.matchActivityTag((Pair) obj);
            case 24:
                return DataPointClusterAdapter.extractMealTag((DataPoint) obj);
            case 25:
                return DataPointClusterAdapter.mapDawnMealTag((MealTag) obj);
            case 26:
                return ReadonlyEntryIdKt.toDeepLinkStringElement((ClientDataPointId) obj);
            case 27:
                return ReadonlyEntryRepo.DefaultImpls.allowDeleteEntry((ReadonlyEntry) obj);
            case 28:
                return MealImageUploadQueue.configure((ConfigBuilder) obj);
            // Reached for index 29 and every out-of-range value, so a stray index like 40 would
            // try to cast its argument to CardImageBuilder.
            default:
                return ExpandedDarkModeWarningCardProvider.configureImage((CardImageBuilder) obj);
        }
    }
}
