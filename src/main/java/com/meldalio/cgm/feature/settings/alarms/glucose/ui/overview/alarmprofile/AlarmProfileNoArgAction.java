/*
 * Wraps thirty parameterless static functions behind one Function0 type. The index fixed at
 * construction selects which function each invoke calls, and invoke returns that function's
 * result. The callees include alarm profile, time block and unsaved-changes dialog actions,
 * dependency and coordinator providers, serializer getters of two certificate DTOs, and
 * nowEpochMillis. An instance holds only the index, so it can be invoked repeatedly, and each call
 * runs the callee again.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmTimeBlockButtonKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.UnsavedChangesDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockListItemKt;
import com.meldalio.cgm.feature.status.statusmanager.announcement.BaseAnnouncementHandler;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlModule;
import com.meldalio.feature.prediction.core.ZoneColorPredictionDataSetMapper;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.cgm.mdiam.MdiamCertificateRequestDto;
import com.meldalio.logbook.common.cgm.mdiam.MdiamCertificateResponseDto;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesWrapper;
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewCallback;
import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver;

import kotlin.jvm.functions.Function0;

public final class AlarmProfileNoArgAction implements Function0 {
    /**
     * This is the sole state, and it is final, so a given instance always calls the same function.
     */
    public final int index;

    public AlarmProfileNoArgAction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // No branch shares any work: each one only calls its function and returns the value. The
        // result type therefore depends on the index, and callers must cast it accordingly.
        switch (index) {
            case 0:
                return AlarmProfileDisableDialogKt.invokeDisableAction();
            case 1:
                return AlarmProfileDisableDialogKt.invokeDismissAction();
            case 2:
                return AlarmProfileItemKt.emptyAction();
            case 3:
                return SecondaryAlarmProfileOnboardingItemKt.invokeOnboardingItem();
            case 4:
                return AlarmTimeBlockButtonKt.noOpAction();
            // Index 5 runs noOpActionTwo and index 6 runs noOpActionOne, the reverse of their name
            // order.
            case 5:
                return UnsavedChangesDialogKt.noOpActionTwo();
            case 6:
                return UnsavedChangesDialogKt.noOpActionOne();
            case 7:
                return EditTimeBlockDialogKt.invokeEditTimeBlockDialog();
            case 8:
                return EditTimeBlockListItemKt.invokeEditTimeBlockListItem();
            case 9:
                return BaseAnnouncementHandler.invokeAnnouncementHandler();
            // Indexes 10 to 13 each call a different provider on CgmGroundControlModule.
            case 10:
                return CgmGroundControlModule.provideApplyRemoveSensorOnboardingCoordinator();
            case 11:
                return CgmGroundControlModule.provideTimeInRangeGraphCoordinator();
            case 12:
                return CgmGroundControlModule.provideFaqCoordinator();
            case 13:
                return CgmGroundControlModule.provideEventLogCoordinator();
            case 14:
                return ZoneColorPredictionDataSetMapper.createZoneColorDataSet();
            case 15:
                return AccuChekAccountCoordinator.provideAccuChekAccountCoordinator();
            // Indexes 16 to 21 call the six version-serializer getters of
            // MdiamCertificateRequestDto, and index 22 calls the certificates serializer of the
            // response DTO.
            case 16:
                return MdiamCertificateRequestDto.hdHwVersionsSerializer();
            case 17:
                return MdiamCertificateRequestDto.dcdCwVersionsSerializer();
            case 18:
                return MdiamCertificateRequestDto.hdSwVersionsSerializer();
            case 19:
                return MdiamCertificateRequestDto.hdCwVersionsSerializer();
            case 20:
                return MdiamCertificateRequestDto.dcdHwVersionsSerializer();
            case 21:
                return MdiamCertificateRequestDto.dcdSwVersionsSerializer();
            case 22:
                return MdiamCertificateResponseDto.certificatesSerializer();
            case 23:
                return ConnectedServicesWrapper.provideConnectedServicesWrapper();
            case 24:
                return ConnectionFlow.provideConnectionFlow();
            case 25:
                return ScanSetupCoordinator.provideScanSetupCoordinator();
            case 26:
                return ServiceOverviewCoordinator.provideServiceOverviewCoordinator();
            case 27:
                return ServiceOverviewCoordinator.provideServiceOverviewActions();
            case 28:
                return DeviceOverviewCallback.provideDeviceOverviewCallback();
            // Index 29 and every value outside 0 to 28, negatives included, return nowEpochMillis,
            // so an unexpected index yields that value instead of throwing.
            default:
                return DawnAfterSyncConflictAutoResolver.nowEpochMillis();
        }
    }
}
