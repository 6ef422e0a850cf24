/*
 * Adapts many single-argument callbacks from GATT, CGM tracking, onboarding, card and
 * pattern-graph code to kotlin's Function1 through one class. Each instance captures a value and a
 * kind. On invoke, it casts value and the argument to the types that kind expects, forwards both
 * to one static method and returns that method's result. Both fields are final and invoke sets
 * nothing, but value and the argument must match the kind or the casts throw ClassCastException.
 */
package com.meldalio.architecture.viewmodel.android.statesave;

import lifecycle.glue.y_2;

import com.meldalio.architecture.statestore.builder.DoAfterBuildContext;
import com.meldalio.binarydata.AwaitableCondition;
import com.meldalio.bluecandy.android.gatt.AndroidGattCallback;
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
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment;
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.GeneratePatternSubtitleUseCase;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphData;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.graph.GraphData;
import com.meldalio.cgm.feature.pattern.android.detail.graph.PatternGraphViewKt;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.onboarding.custompage.CustomOnboardingPageBuilder;
import com.meldalio.ui.components.therapygraph.TherapyGraphView;

import kotlin.jvm.functions.Function1;

import java.time.Duration;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/** Dispatches to one of several lambdas, selected by {@code kind}. */
public final class CallbackDispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other int, negative
     * included, falls to the default.
     */
    public final int kind;
    /**
     * Passed as the first argument to every target method; its required type differs per kind, for
     * example a SavedState for kind 0 and a Duration for kind 12.
     */
    public final Object value;

    /**
     * Nothing here checks that kind and value match. A non-null mismatch only surfaces as a
     * ClassCastException when invoke runs, and a null value passes every cast.
     */
    public CallbackDispatchFunction(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0, 22, 25 and 27 all take a DoAfterBuildContext argument, so they differ
                // only in the type of the captured value.
                return StateStoreExtensionKt.saveStateOnBuild((SavedState) value, (DoAfterBuildContext) obj);
            case 1:
                return AwaitableCondition.onCancel((AwaitableCondition) value, (Throwable) obj);
            case 2:
                return AndroidGattCallback.invokeServicesDiscovered((AndroidGattCallback) value, (GattStatus) obj);
            case 3:
                // Kinds 3 and 4 capture an Id as value and take the server-side descriptor or
                // characteristic as the argument, calling the Kotlin interfaces' DefaultImpls
                // static helpers.
                return ServerCharacteristic.DefaultImpls.matchesDescriptorId((Descriptor.Id) value, (ServerDescriptor) obj);
            case 4:
                return ServerService.DefaultImpls.matchesCharacteristicId((Characteristic.Id) value, (ServerCharacteristic) obj);
            case 5:
                return DeviceConnection.addDeviceTypeToErrorInfo((DeviceConnection) value, (ErrorInfo) obj);
            case 6:
                return GattAccess.mapConnectionState((GattAccess) value, (GattConnection.State) obj);
            case 7:
                // Kinds 7 and 10 both cast to a class named Command, but from different packages:
                // here it is the acs control-point one imported above, and in kind 10 it is the
                // rcs rccp one written out in full.
                return AuthorizationControlServerApplication.handleControlPointCommand((AuthorizationControlServerApplication) value, (Command) obj);
            case 8:
                return ProtectedDeviceController.resolveOpCodeExtractor((ProtectedDeviceController) value, (Characteristic.Id) obj);
            case 9:
                // Value here is a Request.GetCalibrationValue, not a CommandServerExtension, and
                // the argument is a Timed.
                return CommandServerExtension.matchesRecordNumber((Request.GetCalibrationValue) value, (Timed) obj);
            case 10:
                return ReconnectionConfigurationServerApplication.handleRcControlPointWrite((ReconnectionConfigurationServerApplication) value, (com.meldalio.bluecandy.service.rcs.rccp.Command) obj);
            case 11:
                // Value is the repository and the argument a BluetoothDevice, so one instance can
                // be applied to many devices against the same repository.
                return ConfidenceScannerFactory.isDeviceInRepository((ConfidenceRepository) value, (BluetoothDevice) obj);
            case 12:
                // Kinds 12, 13, 15, 16 and 17 take a raw Map argument, so the cast checks only
                // that it is a Map and never checks key or value types.
                return ConnectionTracker.disconnectedProperties((Duration) value, (Map) obj);
            case 13:
                return StopSensorConfirmationScreenTrack.putActionProperties((StopSensorConfirmationScreenTrack.Action) value, (Map) obj);
            case 14:
                // Here value is page content and the argument a CustomOnboardingPageBuilder, the
                // reverse of kind 18, where value is the owning provider and the argument a
                // builder.
                return QuickStartGuideOnboardingArgsFactory.buildCgmModePage((CgmModeOnboardingPageContent) value, (CustomOnboardingPageBuilder) obj);
            case 15:
                return NightLowTrack.DetailsScreenTrack.putScreenType((NightLowTrack.DetailsScreenTrack.Type) value, (Map) obj);
            case 16:
                return NightLowTrack.DetailsScreenTrack.putAction((NightLowTrack.DetailsScreenTrack.Action) value, (Map) obj);
            case 17:
                return NightLowTrack.OnboardingScreenTrack.putTrackingAction((NightLowTrack.OnboardingScreenTrack.TrackingAction) value, (Map) obj);
            case 18:
                return NightLowCardContentProvider.buildEnableHeader((NightLowCardContentProvider) value, (CardHeaderBuilder) obj);
            case 19:
                // A null argument passes the Boolean cast and is handed on as null.
                return NightLowEnableFlowViewModel.onNotificationSettingToggled((NightLowEnableFlowViewModel) value, (Boolean) obj);
            case 20:
                return DefaultPatternCardFactory.onCardClick((DefaultPatternCardFactory) value, (UserActionContext) obj);
            case 21:
                return CgmPatternDetailFragment.onCallbackInvoked((CgmPatternDetailFragment) value, (y_2) obj);
            case 22:
                return CgmPatternDetailFragmentViewModel.onStoreBuilt((CgmPatternDetailFragmentViewModel) value, (DoAfterBuildContext) obj);
            case 23:
                // Kinds 23 and 24 share ResourceProvider as the argument and differ only in which
                // Subtitle subtype is captured.
                return GeneratePatternSubtitleUseCase.Subtitle.Detail.resolveText((GeneratePatternSubtitleUseCase.Subtitle.Detail) value, (ResourceProvider) obj);
            case 24:
                return GeneratePatternSubtitleUseCase.Subtitle.NoOccurrences.resolveText((GeneratePatternSubtitleUseCase.Subtitle.NoOccurrences) value, (ResourceProvider) obj);
            case 25:
                return ActivityPatternDetailsViewModel.onStoreBuilt((ActivityPatternDetailsViewModel) value, (DoAfterBuildContext) obj);
            case 26:
                // Kinds 26, 28 and the default all take a TherapyGraphView; here value must be an
                // ActivityPatternGraphData.
                return ActivityPatternGraphKt.addDataLayers((ActivityPatternGraphData) value, (TherapyGraphView) obj);
            case 27:
                return ActivitySessionDetailViewModel.onStoreBuilt((ActivitySessionDetailViewModel) value, (DoAfterBuildContext) obj);
            case 28:
                // Case 28 and the default both take a TherapyGraphView. They differ only in the
                // type of value, here CoroutineScope.
                return PatternGraphViewKt.bindScope((CoroutineScope) value, (TherapyGraphView) obj);
            // Reached for any kind other than 0 to 28, for example 29 or -1, so value must then be
            // a GraphData.
            default:
                return PatternGraphViewKt.renderGraphData((GraphData) value, (TherapyGraphView) obj);
        }
    }
}
