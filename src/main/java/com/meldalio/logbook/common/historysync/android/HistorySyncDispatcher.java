/*
 * Packs thirty single-argument callbacks into one Function1 class. The constructor stores an
 * integer kind and two captured objects, and invoke passes those objects plus its own parameter to
 * the static method that kind selects. Each branch casts the captured objects to the types it
 * expects, so the kind must be paired with a matching target and argument, or invoke throws
 * ClassCastException. Many branches are database writes on the history-sync, comment, draft and
 * note DAOs, run against the SQLiteConnection given to invoke. Others fill dialog, card,
 * message-view and Map builders handed in at call time.
 */
package com.meldalio.logbook.common.historysync.android;

import android.content.Context;
import android.view.View;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao_Impl;
import com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataSyncResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.PenSyncResultEntity;
import com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity;
import com.meldalio.logbook.common.logentry.android.LogEntryReadonlyEntryRepo;
import com.meldalio.logbook.common.logentry.core.LogEntry;
import com.meldalio.logbook.common.os.permissions.PermissionsHandler;
import com.meldalio.logbook.common.pririmex.core.PririmexTrack;
import com.meldalio.logbook.common.pririmex.voc.VoiceOfCustomerSurveyStore;
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation;
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationCode;
import com.meldalio.logbook.common.rpc.deviceoperation.DefaultDeviceOperationHolder;
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewView;
import com.meldalio.logbook.feature.accuchekorder.AccuChekDevice;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack;
import com.meldalio.logbook.feature.camera.CameraArgs;
import com.meldalio.logbook.feature.camera.CameraCoordinator;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmDisabledMessageViewBuilder;
import com.meldalio.logbook.feature.challenges.list.ChallengeListItem;
import com.meldalio.logbook.feature.challenges.list.ChallengeListViewHolder;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDao_Impl;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao_Impl;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao_Impl;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommentDraft;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PartialComment;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PartialNote;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListViewModel;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator;
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card.EnabledBluetoothCardProvider;
import com.meldalio.logbook.feature.device.nfc.cards.EnableNfcCardProvider;
import com.meldalio.logbook.ui.component.tile.LabeledTile;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;

import kotlin.jvm.functions.Function1;

import j0.r_2;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Map;

import data.source.g_2;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function0;

public final class HistorySyncDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the NFC card body.
     */
    public final int kind;
    /**
     * Captured once at construction and never changed; what each one holds and which type it must
     * have depends entirely on kind.
     */
    public final Object target, argument;

    /**
     * Stores str as argument, not target, so the branches that read a String argument (0, 13, 14,
     * 28 and the default) can be built here with their object passed as target. Here kind is the
     * middle parameter, unlike in the other constructor.
     */
    public HistorySyncDispatcher(String str, int kind, Object target) {
        this.kind = kind;
        this.argument = str;
        this.target = target;
    }

    /**
     * Takes kind, then target, then argument in that order; swapping the two objects breaks the
     * casts in invoke for every branch whose target and argument types differ.
     */
    public HistorySyncDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    // Dispatches to the lambda body selected by kind.
    @Override
    public final Object invoke( Object p ) {
        // The parameter p is the value supplied when the callback runs; each branch casts it to
        // the one type that branch consumes.
        switch (this.kind) {
            // Builds the pump error body from the service target and the String argument into the
            // MessageViewContentBuilder passed as p.
            case 0: return HistorySyncMergeResultUserService.buildPumpErrorBody((HistorySyncMergeResultUserService) this.target, (String) this.argument, (MessageViewContentBuilder) p);
            // Cases 1 to 10 share one shape: the DAO is the target, the entity to store is the
            // argument, and the insert runs on whatever connection the caller of invoke supplies.
            case 1: return HistorySyncDao_Impl.insertCgmCalibrationMergeResult((HistorySyncDao_Impl) this.target, (CgmCalibrationMergeResultEntity) this.argument, (SQLiteConnection) p);
            case 2: return HistorySyncDao_Impl.insertCgmMeasurementMergeResult((HistorySyncDao_Impl) this.target, (CgmMeasurementMergeResultEntity) this.argument, (SQLiteConnection) p);
            case 3: return HistorySyncDao_Impl.insertHealthDataSyncResult((HistorySyncDao_Impl) this.target, (HealthDataSyncResultEntity) this.argument, (SQLiteConnection) p);
            case 4: return HistorySyncDao_Impl.insertPumpSyncResult((HistorySyncDao_Impl) this.target, (PumpSyncResultEntity) this.argument, (SQLiteConnection) p);
            case 5: return HistorySyncDao_Impl.insertHealthDataMergeResult((HistorySyncDao_Impl) this.target, (HealthDataMergeResultEntity) this.argument, (SQLiteConnection) p);
            case 6: return HistorySyncDao_Impl.insertBackendSyncResult((HistorySyncDao_Impl) this.target, (BackendSyncResultEntity) this.argument, (SQLiteConnection) p);
            case 7: return HistorySyncDao_Impl.insertBolusMergeResult((HistorySyncDao_Impl) this.target, (BolusMergeResultEntity) this.argument, (SQLiteConnection) p);
            case 8: return HistorySyncDao_Impl.insertPenInsulinMergeResult((HistorySyncDao_Impl) this.target, (PenInsulinMergeResultEntity) this.argument, (SQLiteConnection) p);
            case 9: return HistorySyncDao_Impl.insertPenSyncResult((HistorySyncDao_Impl) this.target, (PenSyncResultEntity) this.argument, (SQLiteConnection) p);
            case 10: return HistorySyncDao_Impl.insertHistorySyncResult((HistorySyncDao_Impl) this.target, (HistorySyncResultEntity) this.argument, (SQLiteConnection) p);
            // Maps the LogEntry arriving as p, using the captured Function1 and repository.
            case 11: return LogEntryReadonlyEntryRepo.mapEntry((Function1) this.target, (LogEntryReadonlyEntryRepo) this.argument, (LogEntry) p);
            // Cases 12, 17 and 27 each fill the AlertDialogData passed as p; here the listener and
            // the handler are the captured pair.
            case 12: return PermissionsHandler.buildPermissionRationale((PermissionsHandler.PermissionListener) this.target, (PermissionsHandler) this.argument, (AlertDialogData) p);
            // Cases 13 and 16 receive a Map as p; here the captured pop-up and String go with it.
            case 13: return PririmexTrack.addPopUpDisplayedProperties((VoiceOfCustomerSurveyStore.PreSurveyInAppPopUp) this.target, (String) this.argument, (Map) p);
            // Passes argument before target, so the String comes first and the DeviceOperation in
            // p is handed over together with both.
            case 14: return DefaultDeviceOperationHolder.matchesOperation((String) this.argument, (DeviceOperationCode) this.target, (DeviceOperation) p);
            // Creates the view for the LabeledTile in p, with the Context captured as target.
            case 15: return PeriodStatsOverviewView.createTileView((Context) this.target, (PeriodStatsOverviewView) this.argument, (LabeledTile) p);
            case 16: return AccuChekOrderTrack.trackOpenedOrderScreen((AccuChekOrderTrack.OpenedFromSource) this.target, (AccuChekDevice) this.argument, (Map) p);
            case 17: return CameraCoordinator.buildProRequiredDialog((CameraArgs.MealImage) this.target, (AssumableFutureLocation) this.argument, (AlertDialogData) p);
            // Configures the button builder passed as p, with the captured Function0 as its
            // argument.
            case 18: return CgmDisabledMessageViewBuilder.configurePrimaryButton((CgmDisabledMessageViewBuilder) this.target, (Function0) this.argument, (MessageViewButtonBuilder) p);
            // The target here is itself an Function1 and is handed on unchanged. Cases 11, 23, 24 and 26
            // also carry one, as target or argument.
            case 19: return ChallengeListViewHolder.Item.onItemClick((Function1) this.target, (ChallengeListItem.Item) this.argument, (View) p);
            // Cases 20 to 22 run comment, draft and note writes on the connection given to invoke,
            // in the same shape as cases 1 to 10: DAO as target, entity as argument.
            case 20: return CommentDao_Impl.updatePartialComment((CommentDao_Impl) this.target, (PartialComment) this.argument, (SQLiteConnection) p);
            case 21: return CommentDraftDao_Impl.insertDraft((CommentDraftDao_Impl) this.target, (CommentDraft) this.argument, (SQLiteConnection) p);
            case 22: return NoteDao_Impl.updateExceptReadStatusBlock((NoteDao_Impl) this.target, (PartialNote) this.argument, (SQLiteConnection) p);
            // Receives the picked LocalDate as p and passes it on with the captured ZonedDateTime
            // and Function1.
            case 23: return DateTimeSelectionView.updateDateFromPicker((ZonedDateTime) this.target, (Function1) this.argument, (LocalDate) p);
            // Cases 24 and 26 have the same shape for two screens: the screen State is the target,
            // a Function1 is the argument, and p is the r_2 value given to populateLazyColumn.
            case 24: return DataPointListViewKt.populateLazyColumn((DataPointListViewModel.State) this.target, (Function1) this.argument, (r_2) p);
            // Passes the g_2 target and the view model along with the DoAfterBuildContext in p.
            case 25: return DawnPagingViewModel.startPaging((g_2) this.target, (DawnPagingViewModel) this.argument, (DoAfterBuildContext) p);
            case 26: return QueryModifiedSinceViewKt.populateLazyColumn((QueryModifiedSinceViewModel.State) this.target, (Function1) this.argument, (r_2) p);
            case 27: return DeleteAccountCoordinator.buildExportInProgressWarningDialog((AssumableFutureLocation) this.target, (DeleteAccountCoordinator) this.argument, (AlertDialogData) p);
            // Case 28 and the default both pass the String argument before the provider target,
            // which follows the parameter order of those static methods.
            case 28: return EnabledBluetoothCardProvider.configureCardContent((String) this.argument, (EnabledBluetoothCardProvider) this.target, (CardContentBuilder) p);
            // Any kind not matched above lands here, so target is cast to EnableNfcCardProvider
            // and throws ClassCastException if the captured objects belong to another branch.
            default: return EnableNfcCardProvider.configureContent((String) this.argument, (EnableNfcCardProvider) this.target, (CardContentBuilder) p);
        }
    }
}
