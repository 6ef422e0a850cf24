/*
 * Turns a stored object plus a single argument into a call to one of thirty static helpers, chosen
 * by the kind code given at construction. The helpers span GATT callback handling, server
 * attribute building, device connection, service command handling, and CGM screen, tracking and
 * pattern code, so one class serves as the one-argument function wrapper for all of them. invoke
 * casts the stored target and the argument to the types the selected helper expects and returns
 * its result unchanged. Cases 0 to 28 each name a helper, and every other kind goes to the
 * default.
 */
package com.meldalio.bluecandy.android.gatt;

import kotlin.jvm.functions.Function1;

import dialog.DialogSelection;

import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.architecture.statestore.managed.ReductionScope;
import com.meldalio.bluecandy.api.BluetoothDevice;
import com.meldalio.bluecandy.api.errors.ErrorInfo;
import com.meldalio.bluecandy.api.gatt.GattStatus;
import com.meldalio.bluecandy.api.gatt.access.Characteristic;
import com.meldalio.bluecandy.api.gatt.access.Descriptor;
import com.meldalio.bluecandy.api.gatt.server.ServerCharacteristic;
import com.meldalio.bluecandy.api.gatt.server.ServerDescriptor;
import com.meldalio.bluecandy.api.gatt.server.ServerService;
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnection;
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccess;
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection;
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication;
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command;
import com.meldalio.bluecandy.service.acs.gatt.controller.ProtectedDeviceController;
import com.meldalio.bluecandy.service.acs.state.ProtocolStore;
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request;
import com.meldalio.bluecandy.service.cgm.server.CommandServerExtension;
import com.meldalio.bluecandy.service.cgm.server.time.Timed;
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerApplication;
import com.meldalio.cgm.common.cgmspecific.confidence.internal.ConfidenceScannerFactory;
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepository;
import com.meldalio.cgm.common.cgmspecific.confidence.service.connection.internal.ConnectionTracker;
import com.meldalio.cgm.common.deviceoverview.tracking.StopSensorConfirmationScreenTrack;
import com.meldalio.cgm.common.onboarding.CgmModeOnboardingPageContent;
import com.meldalio.cgm.common.onboarding.QuickStartGuideOnboardingArgsFactory;
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack;
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardContentProvider;
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowViewModel;
import com.meldalio.cgm.feature.pattern.android.card.DefaultPatternCardFactory;
import com.meldalio.cgm.feature.pattern.android.data.DetectionTimeFrame;
import com.meldalio.cgm.feature.pattern.android.data.GraphTimeAxis;
import com.meldalio.cgm.feature.pattern.android.data.HourLinePositions;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.GeneratePatternSubtitleUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphData;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewModel;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.onboarding.custompage.CustomOnboardingPageBuilder;
import com.meldalio.ui.components.therapygraph.TherapyGraphView;

import lazylist.ListItemSectionScope;

import java.time.Duration;
import java.util.Map;

public final class GattCallbackDispatcher implements Function1 {
    /**
     * Fixed for the object's lifetime. It decides both the helper and the types that target and
     * argument are cast to.
     */
    public final int kind;

    /**
     * The captured first operand. Its runtime type depends on kind and ranges from a GATT callback
     * or service application to a Duration, an enum-like action or a view model state.
     */
    public final Object target;

    public GattCallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        // A kind paired with the wrong target or argument type throws ClassCastException at the
        // cast, before any helper runs.
        switch (this.kind) {
            case 0:
                // Passes the incoming GattStatus back to the captured AndroidGattCallback.
                return AndroidGattCallback.c((AndroidGattCallback) obj2, (GattStatus) obj);
            case 1:
                // Cases 1 and 2 pair a captured attribute Id with a server descriptor or
                // characteristic, through interface DefaultImpls helpers.
                return ServerCharacteristic.DefaultImpls.c((Descriptor.Id) obj2, (ServerDescriptor) obj);
            case 2:
                return ServerService.DefaultImpls.d((Characteristic.Id) obj2, (ServerCharacteristic) obj);
            case 3:
                // Cases 3 and 4 handle connection-level input: an ErrorInfo for a
                // DeviceConnection, and a connection State for GattAccess.
                return DeviceConnection.putDeviceTypeProperty((DeviceConnection) obj2, (ErrorInfo) obj);
            case 4:
                return GattAccess.mapState((GattAccess) obj2, (GattConnection.State) obj);
            case 5:
                // Cases 5 to 9 feed service-layer input: control-point commands, a characteristic
                // Id, a reduction scope and a timed calibration request.
                return AuthorizationControlServerApplication.onCommand((AuthorizationControlServerApplication) obj2, (Command) obj);
            case 6:
                return ProtectedDeviceController.requireOpCodeExtractor((ProtectedDeviceController) obj2, (Characteristic.Id) obj);
            case 7:
                return ProtocolStore.a((ProtocolStore) obj2, (ReductionScope) obj);
            case 8:
                return CommandServerExtension.d((Request.GetCalibrationValue) obj2, (Timed) obj);
            case 9:
                // The rccp Command is written fully qualified because the name Command already
                // refers to the acs command imported for case 5.
                return ReconnectionConfigurationServerApplication.onCommandReceived((ReconnectionConfigurationServerApplication) obj2,
                        (com.meldalio.bluecandy.service.rcs.rccp.Command) obj);
            case 10:
                return ConfidenceScannerFactory.containsDevice((ConfidenceRepository) obj2, (BluetoothDevice) obj);
            case 11:
                // Cases 11, 12, 14, 15 and 16 each receive a Map as the argument, paired with a
                // captured Duration, action, type or tracking action value.
                return ConnectionTracker.disconnectedPayload((Duration) obj2, (Map) obj);
            case 12:
                return StopSensorConfirmationScreenTrack.addActionProperty((StopSensorConfirmationScreenTrack.Action) obj2, (Map) obj);
            case 13:
                // Here the captured value is page content and the argument is the
                // CustomOnboardingPageBuilder it is applied with.
                return QuickStartGuideOnboardingArgsFactory.buildTherapyModePage((CgmModeOnboardingPageContent) obj2, (CustomOnboardingPageBuilder) obj);
            case 14:
                return NightLowTrack.DetailsScreenTrack.a((NightLowTrack.DetailsScreenTrack.Type) obj2, (Map) obj);
            case 15:
                return NightLowTrack.DetailsScreenTrack.b((NightLowTrack.DetailsScreenTrack.Action) obj2, (Map) obj);
            case 16:
                return NightLowTrack.OnboardingScreenTrack.a((NightLowTrack.OnboardingScreenTrack.TrackingAction) obj2, (Map) obj);
            case 17:
                return NightLowCardContentProvider.i((NightLowCardContentProvider) obj2, (CardHeaderBuilder) obj);
            case 18:
                // A null argument passes the Boolean cast and reaches the helper as null. Only a
                // non-Boolean, non-null value fails here.
                return NightLowEnableFlowViewModel.b((NightLowEnableFlowViewModel) obj2, (Boolean) obj);
            case 19:
                return DefaultPatternCardFactory.c((DefaultPatternCardFactory) obj2, (UserActionContext) obj);
            case 20:
                // Cases 20 and 21 capture a time-axis value, hour-line positions or a detection
                // frame, and receive a Duration. Both use GraphTimeAxis.Absolute.Companion
                // helpers.
                return GraphTimeAxis.Absolute.Companion.advanceByDistance((HourLinePositions) obj2, (Duration) obj);
            case 21:
                return GraphTimeAxis.Absolute.Companion.isBeforeFrameEnd((DetectionTimeFrame) obj2, (Duration) obj);
            case 22:
                return CgmPatternDetailFragment.g((CgmPatternDetailFragment) obj2, (DialogSelection) obj);
            case 23:
                // Cases 23, 26 and 28 hand a DoAfterBuildContext to a captured view model's
                // helper.
                return CgmPatternDetailFragmentViewModel.startEffects((CgmPatternDetailFragmentViewModel) obj2, (DoAfterBuildContext) obj);
            case 24:
                // Cases 24 and 25 pass the ResourceProvider argument to the matching subtitle
                // variant's resolveText.
                return GeneratePatternSubtitleUseCase.Subtitle.Detail.resolveText((GeneratePatternSubtitleUseCase.Subtitle.Detail) obj2, (ResourceProvider) obj);
            case 25:
                return GeneratePatternSubtitleUseCase.Subtitle.NoOccurrences.resolveText((GeneratePatternSubtitleUseCase.Subtitle.NoOccurrences) obj2, (ResourceProvider) obj);
            case 26:
                return ActivityPatternDetailsViewModel.a((ActivityPatternDetailsViewModel) obj2, (DoAfterBuildContext) obj);
            case 27:
                return ActivityPatternGraphKt.a((ActivityPatternGraphData) obj2, (TherapyGraphView) obj);
            case 28:
                return ActivitySessionDetailViewModel.b((ActivitySessionDetailViewModel) obj2, (DoAfterBuildContext) obj);
            // Kind 29 and any unlisted value reach this branch, which passes an activity TIR
            // details State and a ListItemSectionScope to lazyColumnContent.
            default:
                return ActivityTirPatternDetailsViewKt.lazyColumnContent((ActivityTirPatternDetailsViewModel.State) obj2, (ListItemSectionScope) obj);
        }
    }
}
