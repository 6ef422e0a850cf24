/*
 * Zero-argument Kotlin function that, when invoked, returns the result of one of thirty static
 * accessors spread across pattern, prediction, alarm settings, status, product, logbook and
 * connection packages. The accessor is fixed by the caseIndex given to the constructor, so a given
 * instance makes the same call every time. invoke() returns a plain Object, so the caller must
 * cast it to the type it expects.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview;

import com.meldalio.cgm.feature.prediction.android.bottomsheet.CarbsAndInsulinBottomSheet;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileDisableDialogKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.SecondaryAlarmProfileOnboardingItemKt;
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

import kotlin.jvm.functions.Function0;

public final class ModuleAccessor implements Function0 {
    /**
     * Index of the accessor to call, read on every invoke(); 0 to 28 select explicit cases, and
     * any other value, such as 29, -1 or 100, reaches the default.
     */
    public final int caseIndex;

    @Override
    public final Object invoke() {
        // Nothing is cached: each invoke() calls the accessor again, so whether repeated calls
        // yield the same object depends on that accessor.
        int i = this.caseIndex;
        // Indices are positional, so a new accessor needs an unused index, and every constructor
        // call must pass the index that this table maps to the wanted accessor.
        switch (i) {
            case 0:
                // Only case 0 calls into this package; the other cases reach classes in other
                // feature and library packages.
                return CgmPatternTabViewFragment.createConcatAdapterConfig$lambda$0();
            case 1:
                return CarbsAndInsulinBottomSheet.trackGotItClicked$lambda$3$instance();
            case 2:
                return DndAlarmsSettingsCoordinator.noOpAction$instance();
            case 3:
                return AlarmProfileOverviewItemKt.noOpAction$instance();
            case 4:
                return AlarmProfileOverviewViewKt.noOp$instance();
            case 5:
                return AlarmProfileDisableDialogKt.noOpDialogAction$instance();
            case 6:
                return AlarmProfileDisableDialogKt.noOpButtonAction$instance();
            case 7:
                return AlarmProfileItemKt.invokeNoOpUnit$instance();
            case 8:
                return SecondaryAlarmProfileOnboardingItemKt.emptyAction$instance();
            case 9:
                return AlarmTimeBlockButtonKt.noOpAction$instance();
            case 10:
                return UnsavedChangesDialogKt.noOpKeepEditing$instance();
            case 11:
                return UnsavedChangesDialogKt.noOpDismiss$instance();
            case 12:
                return EditTimeBlockDialogKt.onDismissNoop$instance();
            case 13:
                return EditTimeBlockListItemKt.invokeNoOpLambda$instance();
            case 14:
                return BaseAnnouncementHandler.onLastMeasurementExpiredDefault$instance();
            case 15:
                return CgmGroundControlModule.createApplyRemoveSensorOnboardingCoordinator$lambda$0();
            case 16:
                return CgmGroundControlModule.providerLambda1$instance();
            case 17:
                return CgmGroundControlModule.providerLambda2$instance();
            case 18:
                return CgmGroundControlModule.providerLambda3$instance();
            case 19:
                return ZoneColorPredictionDataSetMapper.alwaysFalse$instance();
            case 20:
                return AccuChekAccountCoordinator.doNothing$instance();
            case 21:
                // Cases 21 to 26 are six accessors on MdiamCertificateRequestDto, each with its
                // own index; passing the wrong one of these indices does not fail here, since
                // every result comes back as a plain Object.
                return MdiamCertificateRequestDto.hdHwVersionsSerializer$instance();
            case 22:
                return MdiamCertificateRequestDto.hdSwVersionsSerializer$instance();
            case 23:
                return MdiamCertificateRequestDto.hdCwVersionsSerializer$instance();
            case 24:
                return MdiamCertificateRequestDto.dcdHwVersionsSerializer$instance();
            case 25:
                return MdiamCertificateRequestDto.dcdSwVersionsSerializer$instance();
            case 26:
                return MdiamCertificateRequestDto.dcdCwVersionsSerializer$instance();
            case 27:
                return MdiamCertificateResponseDto.certificatesSerializer$instance();
            case 28:
                return ConnectedServicesWrapper.connectedServiceSerializer$instance();
            // This is the default rather than case 29, so the ConnectionFlow accessor is also what
            // any out-of-range index returns, with no exception thrown.
            default:
                return ConnectionFlow.defaultLambda$instance();
        }
    }

    /**
     * No range check is made here; an invalid index only shows up through the default branch's
     * result.
     */
    public ModuleAccessor(int i) {
        this.caseIndex = i;
    }
}
