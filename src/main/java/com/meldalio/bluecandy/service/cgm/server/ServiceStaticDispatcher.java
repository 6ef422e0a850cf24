/*
 * Puts thirty one-argument operations behind one Kotlin function type, selected by the index given
 * at construction. They come from the CGM server, the reconnection configuration service and the
 * confidence calibration safety sections. Indices 0 to 2, 24 and 25 pass values to application
 * Callbacks methods, and 3 reads a control point from a DataReader. Indices 4 to 23 convert in
 * pairs between rccp requests or responses and their raw values. Index 26 passes a Throwable to
 * alwaysRetry, and 27 onwards inspect or classify safety checkpoints. Each argument is cast,
 * without a check, to the type its branch needs.
 */
package com.meldalio.bluecandy.service.cgm.server;

import kotlin.jvm.functions.Function1;

import com.meldalio.binarydata.DataReader;
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration;
import com.meldalio.bluecandy.service.rcs.ReconnectionConfigurationService;
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameter;
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameterSet;
import com.meldalio.bluecandy.service.rcs.rccp.FilterAcceptListTimerParameter;
import com.meldalio.bluecandy.service.rcs.rccp.Request;
import com.meldalio.bluecandy.service.rcs.rccp.Response;
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerApplication;
import com.meldalio.cgm.common.cgmspecific.confidence.communication.ExponentialRetryKt;
import com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety.ConfidenceCalibrationInputSafetySection;
import com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety.ConfidenceCalibrationSafetySection;
import com.meldalio.safety.freight.Checkpoint;
import com.meldalio.safety.freight.SectionInspectorHelper;

import java.util.UUID;

import ju.q_2;
import ju.u_2;

public final class ServiceStaticDispatcher implements Function1 {
    /**
     * Fixed in the constructor, so one instance always performs the same operation and needs a new
     * instance to do anything else.
     */
    public final int index;

    public ServiceStaticDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Indices 0 to 2 hand the value to the CGM application's callbacks: a Calibration
                // for index 0, and a characteristic UUID for indices 1 and 2.
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.ignoreCalibrationValueRead((Calibration) obj);
            case 1:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.ignoreCharacteristicObserved((UUID) obj);
            case 2:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.ignoreCharacteristicObserveStopped((UUID) obj);
            case 3:
                // Index 3 is the only branch here that parses raw input. It reads a control point
                // from the given DataReader instead of converting an existing object.
                return ReconnectionConfigurationService.readControlPoint((DataReader) obj);
            case 4:
                // Each even index from 4 to 18 builds a request from its raw value, and the next
                // odd index reads that value back out. For example, 14 takes a u_2 and yields a
                // SetFilterAcceptListTimer, and 15 goes the other way.
                return ((Request.ActivateStoredSettings.Companion) null).fromUByte((q_2) obj);
            case 5:
                return ((Request.ActivateStoredSettings.Companion) null).toUByte((Request.ActivateStoredSettings) obj);
            case 6:
                return ((Request.GetStoredValues.Companion) null).fromUByte((q_2) obj);
            case 7:
                return ((Request.GetStoredValues.Companion) null).toUByte((Request.GetStoredValues) obj);
            case 8:
                return ((Request.LimitedAccess.Companion) null).fromBoolean((Boolean) obj);
            case 9:
                return ((Request.LimitedAccess.Companion) null).toBoolean((Request.LimitedAccess) obj);
            case 10:
                return ((Request.ProposeSettings.Companion) null).fromCommunicationParameterSet((CommunicationParameterSet) obj);
            case 11:
                return ((Request.ProposeSettings.Companion) null).toCommunicationParameterSet((Request.ProposeSettings) obj);
            case 12:
                return ((Request.SetAdvertisementConfiguration.Companion) null).fromUByte((q_2) obj);
            case 13:
                return ((Request.SetAdvertisementConfiguration.Companion) null).toUByte((Request.SetAdvertisementConfiguration) obj);
            case 14:
                return ((Request.SetFilterAcceptListTimer.Companion) null).fromUInt((u_2) obj);
            case 15:
                return ((Request.SetFilterAcceptListTimer.Companion) null).toUInt((Request.SetFilterAcceptListTimer) obj);
            case 16:
                return ((Request.SwitchOobPairing.Companion) null).fromBoolean((Boolean) obj);
            case 17:
                return ((Request.SwitchOobPairing.Companion) null).toBoolean((Request.SwitchOobPairing) obj);
            case 18:
                return ((Request.UpgradeToLescOnly.Companion) null).fromBoolean((Boolean) obj);
            case 19:
                return ((Request.UpgradeToLescOnly.Companion) null).toBoolean((Request.UpgradeToLescOnly) obj);
            case 20:
                // Indices 20 to 23 apply the same pairing to the two rccp response wrappers,
                // wrapping a parameter object and then unwrapping it.
                return ((Response.CommunicationParameterResponse.Companion) null).wrapCommunicationParameter((CommunicationParameter) obj);
            case 21:
                return ((Response.CommunicationParameterResponse.Companion) null).unwrapCommunicationParameter((Response.CommunicationParameterResponse) obj);
            case 22:
                return ((Response.FilterAcceptListTimerResponse.Companion) null).wrapFilterAcceptListTimerParameter((FilterAcceptListTimerParameter) obj);
            case 23:
                return ((Response.FilterAcceptListTimerResponse.Companion) null).unwrapFilterAcceptListTimerParameter((Response.FilterAcceptListTimerResponse) obj);
            case 24:
                // These are the reconnection application's callbacks. They are separate from the
                // CGM callbacks at indices 1 and 2, even though both take a UUID.
                return ReconnectionConfigurationServerApplication.Callbacks.ignoreCharacteristicObserved((UUID) obj);
            case 25:
                return ReconnectionConfigurationServerApplication.Callbacks.ignoreCharacteristicObserveStopped((UUID) obj);
            case 26:
                // Index 26 expects a Throwable. Any other argument type throws ClassCastException
                // before alwaysRetry is called.
                return ExponentialRetryKt.alwaysRetry((Throwable) obj);
            case 27:
                // Index 27 inspects through a SectionInspectorHelper, while index 28 and the
                // default each test a single Checkpoint against a different section.
                return ConfidenceCalibrationInputSafetySection.inspectCheckpoints((SectionInspectorHelper) obj);
            case 28:
                return ConfidenceCalibrationInputSafetySection.isConfirmedCheckpoint((Checkpoint) obj);
            // Every index of 29 or more, and every negative index, ends up here and tests
            // isServiceInputCheckpoint.
            default:
                return ConfidenceCalibrationSafetySection.isServiceInputCheckpoint((Checkpoint) obj);
        }
    }
}
