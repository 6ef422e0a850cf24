/*
 * Adapts thirty different one-argument calls from many features to the single Kotlin Function1
 * type. Each instance holds a receiver and an int selector, both set once in the constructor.
 * invoke switches on the selector, casts the stored receiver and the incoming argument to the
 * types that case expects, and returns whatever the chosen static method returns. The selector and
 * the receiver must be paired correctly when the instance is built, because nothing checks the
 * pairing until invoke performs its casts.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.android.root.NavigationRootInit;
import com.meldalio.cgm.common.cgmspecific.confidence.Pin;
import com.meldalio.historysync.DeviceId;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDevicePromptView;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectItem;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem;
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanView;
import com.meldalio.logbook.common.device.and.controller.AnDController;
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C;
import com.meldalio.logbook.common.estimatedhba1c.Track;
import com.meldalio.logbook.common.healthdataprovider.device.HealthDataProviderDevice;
import com.meldalio.logbook.common.healthdataprovider.device.HealthDataProviderDeviceExtensionsKt;
import com.meldalio.logbook.common.healthdataprovider.device.UpdateHealthDataProviderLastSyncUseCase;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService;
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao_Impl;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityError;
import com.meldalio.logbook.common.logentry.core.dawn.integrity.DawnIntegrityTrack;
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator;
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation;
import com.meldalio.logbook.common.rpc.deviceoperation.DefaultDeviceOperationHolder;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;
import com.meldalio.logbook.feature.accuchekaccountmigration.AccuChekAccountMigrationTrack;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderCoordinator;
import com.meldalio.logbook.feature.basalsettings.BasalSettingsActivity;
import com.meldalio.logbook.feature.basalsettings.InsulinAmountStateHolderFactory;
import com.meldalio.logbook.feature.boluscalculatorsettings.BolusCalculatorSettingsViewModel;
import com.meldalio.logbook.feature.camera.CameraCoordinator;
import com.meldalio.logbook.feature.cgm.generic.revocation.CgmDisabledMessageViewBuilder;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionCoordinator;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewCallback;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewCoordinator;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceEndCoordinator;
import com.meldalio.logbook.feature.challenges.ChallengesCoordinator;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao_Impl;
import com.meldalio.notification.api.ChannelId;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

import sync.SyncResult;

import kotlin.Pair;

import v7.DaoTransaction;

public final class BulletListActionHandler implements Function1 {
    /**
     * Picks which case of the switch in invoke runs. The field is final, so a given instance makes
     * the same call on every invocation.
     */
    public final int $arity;
    /**
     * Typed as Object because its type changes from case to case. In most cases it is an instance
     * of the class whose static method is called. In others it is a plain value, such as the
     * EstimatedHbA1C.Result in case 5 or the OffsetDateTime in case 7.
     */
    public final Object receiver;

    /**
     * Stores both values without checking them. A receiver whose type does not fit the case chosen
     * by i only fails later, with a ClassCastException when invoke casts it.
     */
    public BulletListActionHandler(Object obj, int i) {
        this.$arity = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$arity;
        Object obj2 = this.receiver;
        // Each case casts obj2 and obj before making the call. A null argument passes its cast and
        // reaches the target method as null. An object of the wrong type throws ClassCastException
        // here, before the target method is entered.
        switch (i) {
            case 0:
                return BulletListViewModel.a((BulletListViewModel) obj2, (BulletListViewModel.State) obj);
            case 1:
                return DisconnectDevicePromptView.h((DisconnectDevicePromptView) obj2, (DisconnectItem) obj);
            case 2:
                return ScanView.f((ScanView) obj2, (FoundDeviceItem) obj);
            case 3:
                return AnDController.e((AnDController) obj2, (BluetoothTrait) obj);
            case 4:
                return DefaultBluetoothBondStorageSanitizer.b((DefaultBluetoothBondStorageSanitizer) obj2, (BluetoothTrait) obj);
            case 5:
                // The receiver is an EstimatedHbA1C.Result and the argument is a Map, and both go
                // to Track.b. Cases 12 and 16 follow the same value-plus-Map shape, with
                // DawnIntegrityError and CancelAction as the receiver.
                return Track.b((EstimatedHbA1C.Result) obj2, (Map) obj);
            case 6:
                return HealthDataProviderDeviceExtensionsKt.b((DeviceId) obj2, (HealthDataProviderDevice) obj);
            case 7:
                return UpdateHealthDataProviderLastSyncUseCase.a((OffsetDateTime) obj2, (HealthDataProviderDevice) obj);
            case 8:
                return LogbookHistorySync.a((LogbookHistorySync) obj2, (SyncResult) obj);
            case 9:
                return HistorySyncMergeResultUserService.f((HistorySyncMergeResultUserService) obj2, (MessageViewContentBuilder) obj);
            case 10:
                return HistorySyncDao_Impl.b((HistorySyncDao_Impl) obj2, (DaoTransaction) obj);
            case 11:
                return DataPointClusterAdapter.a((DataPointClusterAdapter) obj2, (Pair) obj);
            case 12:
                return DawnIntegrityTrack.b((DawnIntegrityError) obj2, (Map) obj);
            case 13:
                return BluetoothConnectPermissionsCoordinator.a((BluetoothConnectPermissionsCoordinator) obj2, (List) obj);
            case 14:
                // Receiver and argument are both DeviceOperation instances, so
                // DefaultDeviceOperationHolder.a gets two operations, with the stored one as its
                // first parameter.
                return DefaultDeviceOperationHolder.a((DeviceOperation) obj2, (DeviceOperation) obj);
            case 15:
                return SumUpInsulinUseCase.a((SumUpInsulinUseCase.InsulinSplitType) obj2, (InsulinSplit) obj);
            case 16:
                return AccuChekAccountMigrationTrack.b((AccuChekAccountMigrationTrack.CancelAction) obj2, (Map) obj);
            case 17:
                // Cases 17 and 19 both take a NavigationRootInit argument. Only the selector
                // decides whether AccuChekOrderActivity.l or BasalSettingsActivity.j receives it.
                return AccuChekOrderActivity.l((AccuChekOrderActivity) obj2, (NavigationRootInit) obj);
            case 18:
                return AccuChekOrderCoordinator.b((AccuChekOrderCoordinator) obj2, (AlertDialogData) obj);
            case 19:
                return BasalSettingsActivity.j((BasalSettingsActivity) obj2, (NavigationRootInit) obj);
            case 20:
                return InsulinAmountStateHolderFactory.a((InsulinAmountStateHolderFactory) obj2, (String) obj);
            case 21:
                return BolusCalculatorSettingsViewModel.a((BolusCalculatorSettingsViewModel) obj2, (Boolean) obj);
            case 22:
                return CameraCoordinator.e((CameraCoordinator) obj2, (Uri) obj);
            case 23:
                return CgmDisabledMessageViewBuilder.f((CgmDisabledMessageViewBuilder) obj2, (MessageViewContentBuilder) obj);
            case 24:
                return ConfidenceConnectionCoordinator.k((ConfidenceConnectionCoordinator) obj2, (Pin) obj);
            case 25:
                return ConfidenceOverviewCoordinator.n((ConfidenceOverviewCoordinator) obj2, (ViewOptions) obj);
            case 26:
                // Case 25 stores a ConfidenceOverviewCoordinator, but this case stores a
                // ConfidenceOverviewCallback as the receiver. It still calls a static method of
                // ConfidenceOverviewCoordinator.
                return ConfidenceOverviewCoordinator.k((ConfidenceOverviewCallback) obj2, (ViewOptions) obj);
            case 27:
                return ConfidenceEndCoordinator.j((ConfidenceEndCoordinator) obj2, (ViewOptions) obj);
            case 28:
                return ChallengesCoordinator.b((ChallengesCoordinator) obj2, (ChannelId) obj);
            // Any selector outside 0 to 28, such as 29 or -1, falls here. The receiver must then
            // be a NoteDao_Impl and the argument a DaoTransaction, which is the same argument type
            // case 10 hands to HistorySyncDao_Impl.b.
            default:
                return NoteDao_Impl.g((NoteDao_Impl) obj2, (DaoTransaction) obj);
        }
    }
}
