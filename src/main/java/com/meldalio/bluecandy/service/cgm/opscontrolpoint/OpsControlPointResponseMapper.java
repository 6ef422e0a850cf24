/*
 * Collects single-argument conversions and callbacks into one Function1, and the constructor index
 * picks what invoke does. Indexes 0 to 2 finish the rate-of-change alert level responses, carrying
 * on from the request mapper's numbering. Indexes 3 to 7 call static methods of
 * ContinuousGlucoseMonitoringServerApplication.Callbacks, and 8 reads a value from a DataReader
 * through ReconnectionConfigurationService. From 9 onward, the cases convert reconnection control
 * point requests and responses to and from their values. The index is final, so each instance
 * keeps one behaviour for its lifetime.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint;

import com.meldalio.binarydata.DataReader;
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication;
import com.meldalio.bluecandy.service.cgm.status.CgmStatus;
import com.meldalio.bluecandy.service.rcs.ReconnectionConfigurationService;
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameter;
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameterSet;
import com.meldalio.bluecandy.service.rcs.rccp.FilterAcceptListTimerParameter;
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerApplication;
import com.meldalio.datatype.safety.SafeMeasurement;

import kotlin.jvm.functions.Function1;

import java.util.UUID;

import core.q_2;
import core.t_2;

/**
 * Converts between response and reconnection control point messages and their values, and forwards
 * server callbacks, selected by the index given at construction.
 */
public final class OpsControlPointResponseMapper implements Function1 {
    /**
     * Index of the conversion; any value not matched by a case, negatives included, runs the
     * default branch.
     */
    public final int protocol;

    public OpsControlPointResponseMapper(int i) {
        this.protocol = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to its expected type, so a mismatched argument throws
        // ClassCastException.
        switch (this.protocol) {
            case 0:
                // Extracts the value from a RateOfDecreaseAlertLevelResponse, the type that the
                // request mapper's default branch creates.
                return Response.RateOfDecreaseAlertLevelResponse.Companion.getValue((Response.RateOfDecreaseAlertLevelResponse) obj);
            case 1:
                return Response.RateOfIncreaseAlertLevelResponse.Companion.create((SafeMeasurement) obj);
            case 2:
                return Response.RateOfIncreaseAlertLevelResponse.Companion.getValue((Response.RateOfIncreaseAlertLevelResponse) obj);
            case 3:
                // Cases 3 to 7 delegate to static methods of Callbacks. Cases 4 and 5 both take a
                // Calibration but go to different methods.
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.identityStatus((CgmStatus) obj);
            case 4:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.identityCalibration((Calibration) obj);
            case 5:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.identityCalibrationAlt((Calibration) obj);
            case 6:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.ignoreObservedUuid((UUID) obj);
            case 7:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.ignoreObserveStoppedUuid((UUID) obj);
            case 8:
                // Case 8 is the only one here that reads from a DataReader rather than converting
                // a value that is already built.
                return ReconnectionConfigurationService.readUByte((DataReader) obj);
            case 9:
                // Cases 9 to 24 pair up: the odd index builds a reconnection control point request
                // from a q_2, Boolean, t_2 or CommunicationParameterSet value, and the next even
                // index takes that value back out.
                return com.meldalio.bluecandy.service.rcs.rccp.Request.ActivateStoredSettings.Companion.fromUByte((q_2) obj);
            case 10:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.ActivateStoredSettings.Companion.toUByte((com.meldalio.bluecandy.service.rcs.rccp.Request.ActivateStoredSettings) obj);
            case 11:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetStoredValues.Companion.fromUByte((q_2) obj);
            case 12:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.GetStoredValues.Companion.toUByte((com.meldalio.bluecandy.service.rcs.rccp.Request.GetStoredValues) obj);
            case 13:
                // The flag requests at 13, 21 and 23 cast their argument to Boolean, and their
                // partners at 14, 22 and 24 read it back.
                return com.meldalio.bluecandy.service.rcs.rccp.Request.LimitedAccess.Companion.fromFlag((Boolean) obj);
            case 14:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.LimitedAccess.Companion.toFlag((com.meldalio.bluecandy.service.rcs.rccp.Request.LimitedAccess) obj);
            case 15:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.ProposeSettings.Companion.fromParameterSet((CommunicationParameterSet) obj);
            case 16:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.ProposeSettings.Companion.toParameterSet((com.meldalio.bluecandy.service.rcs.rccp.Request.ProposeSettings) obj);
            case 17:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.SetAdvertisementConfiguration.Companion.fromUByte((q_2) obj);
            case 18:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.SetAdvertisementConfiguration.Companion.toUByte((com.meldalio.bluecandy.service.rcs.rccp.Request.SetAdvertisementConfiguration) obj);
            case 19:
                // Cases 19 and 20 are the only request pair that uses a t_2 rather than a q_2 or a
                // Boolean.
                return com.meldalio.bluecandy.service.rcs.rccp.Request.SetFilterAcceptListTimer.Companion.fromUInt((t_2) obj);
            case 20:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.SetFilterAcceptListTimer.Companion.toUInt((com.meldalio.bluecandy.service.rcs.rccp.Request.SetFilterAcceptListTimer) obj);
            case 21:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.SwitchOobPairing.Companion.fromFlag((Boolean) obj);
            case 22:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.SwitchOobPairing.Companion.toFlag((com.meldalio.bluecandy.service.rcs.rccp.Request.SwitchOobPairing) obj);
            case 23:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.UpgradeToLescOnly.Companion.fromFlag((Boolean) obj);
            case 24:
                return com.meldalio.bluecandy.service.rcs.rccp.Request.UpgradeToLescOnly.Companion.toFlag((com.meldalio.bluecandy.service.rcs.rccp.Request.UpgradeToLescOnly) obj);
            case 25:
                // Cases 25 to 28 wrap a parameter into its reconnection control point response at
                // the odd index and extract it again at the even index.
                return com.meldalio.bluecandy.service.rcs.rccp.Response.CommunicationParameterResponse.Companion.wrapCommunicationParameter((CommunicationParameter) obj);
            case 26:
                return com.meldalio.bluecandy.service.rcs.rccp.Response.CommunicationParameterResponse.Companion.extractCommunicationParameter((com.meldalio.bluecandy.service.rcs.rccp.Response.CommunicationParameterResponse) obj);
            case 27:
                return com.meldalio.bluecandy.service.rcs.rccp.Response.FilterAcceptListTimerResponse.Companion.wrapFilterAcceptListTimerParameter((FilterAcceptListTimerParameter) obj);
            case 28:
                return com.meldalio.bluecandy.service.rcs.rccp.Response.FilterAcceptListTimerResponse.Companion.extractFilterAcceptListTimerParameter((com.meldalio.bluecandy.service.rcs.rccp.Response.FilterAcceptListTimerResponse) obj);
            // Every index above 28 or below 0 passes a UUID to
            // ReconnectionConfigurationServerApplication.Callbacks, unlike cases 6 and 7, which
            // use the glucose monitoring server's Callbacks.
            default:
                return ReconnectionConfigurationServerApplication.Callbacks.ignoreCharacteristicObserved((UUID) obj);
        }
    }
}
