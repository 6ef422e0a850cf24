/*
 * Puts many one-argument conversions behind one Kotlin function type, with the behaviour fixed by
 * an index given at construction. Each even index from 0 to 10 turns a SafeMeasurement into a
 * set-alert-level request, and the following odd index takes that request back to its payload.
 * Indices 12 to 27 pair values with their response wrappers in the same way. Index 28 and the
 * default pass status or calibration values to application callbacks. The argument is cast without
 * any check, so a wrong type for the chosen index throws ClassCastException.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication;
import com.meldalio.bluecandy.service.cgm.status.CgmStatus;
import com.meldalio.datatype.safety.SafeMeasurement;

import ju.q_2;

public final class OpsControlPointCallbackDispatcher implements Function1 {
    public final int index;

    public OpsControlPointCallbackDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each pair is laid out as one direction and then the other, so for one type indices 2k
        // and 2k+1 are opposites. For example, 16 turns a SafeMeasurement into a
        // HyperAlertLevelResponse and 17 takes that response back apart.
        switch (this.index) {
            case 0:
                return Request.SetHyperAlertLevel.Companion.fromPayload((SafeMeasurement) obj);
            case 1:
                return Request.SetHyperAlertLevel.Companion.toPayload((Request.SetHyperAlertLevel) obj);
            case 2:
                return Request.SetHypoAlertLevel.Companion.fromPayload((SafeMeasurement) obj);
            case 3:
                return Request.SetHypoAlertLevel.Companion.toPayload((Request.SetHypoAlertLevel) obj);
            case 4:
                return Request.SetPatientHighAlertLevel.Companion.fromPayload((SafeMeasurement) obj);
            case 5:
                return Request.SetPatientHighAlertLevel.Companion.toPayload((Request.SetPatientHighAlertLevel) obj);
            case 6:
                return Request.SetPatientLowAlertLevel.Companion.fromPayload((SafeMeasurement) obj);
            case 7:
                return Request.SetPatientLowAlertLevel.Companion.toPayload((Request.SetPatientLowAlertLevel) obj);
            case 8:
                return Request.SetRateOfDecreaseAlertLevel.Companion.fromPayload((SafeMeasurement) obj);
            case 9:
                return Request.SetRateOfDecreaseAlertLevel.Companion.toPayload((Request.SetRateOfDecreaseAlertLevel) obj);
            case 10:
                return Request.SetRateOfIncreaseAlertLevel.Companion.fromPayload((SafeMeasurement) obj);
            case 11:
                return Request.SetRateOfIncreaseAlertLevel.Companion.toPayload((Request.SetRateOfIncreaseAlertLevel) obj);
            case 12:
                // Unlike the alert-level pairs, the calibration pair works on a Calibration value
                // rather than a SafeMeasurement.
                return Response.CalibrationValueResponse.Companion.wrapCalibration((Calibration) obj);
            case 13:
                return Response.CalibrationValueResponse.Companion.unwrapCalibration((Response.CalibrationValueResponse) obj);
            case 14:
                // The communication-interval pair takes a q_2 value instead of a SafeMeasurement,
                // so callers of index 14 must pass that type.
                return Response.CommunicationIntervalResponse.Companion.wrapMinutes((q_2) obj);
            case 15:
                return Response.CommunicationIntervalResponse.Companion.unwrapMinutes((Response.CommunicationIntervalResponse) obj);
            case 16:
                return Response.HyperAlertLevelResponse.Companion.wrapHyperAlertLevel((SafeMeasurement) obj);
            case 17:
                return Response.HyperAlertLevelResponse.Companion.unwrapHyperAlertLevel((Response.HyperAlertLevelResponse) obj);
            case 18:
                return Response.HypoAlertLevelResponse.Companion.wrapHypoAlertLevel((SafeMeasurement) obj);
            case 19:
                return Response.HypoAlertLevelResponse.Companion.unwrapHypoAlertLevel((Response.HypoAlertLevelResponse) obj);
            case 20:
                return Response.PatientHighAlertLevelResponse.Companion.wrapPatientHighAlertLevel((SafeMeasurement) obj);
            case 21:
                return Response.PatientHighAlertLevelResponse.Companion.unwrapPatientHighAlertLevel((Response.PatientHighAlertLevelResponse) obj);
            case 22:
                return Response.PatientLowAlertLevelResponse.Companion.wrapPatientLowAlertLevel((SafeMeasurement) obj);
            case 23:
                return Response.PatientLowAlertLevelResponse.Companion.unwrapPatientLowAlertLevel((Response.PatientLowAlertLevelResponse) obj);
            case 24:
                return Response.RateOfDecreaseAlertLevelResponse.Companion.wrapRateOfDecreaseAlertLevel((SafeMeasurement) obj);
            case 25:
                return Response.RateOfDecreaseAlertLevelResponse.Companion.unwrapRateOfDecreaseAlertLevel((Response.RateOfDecreaseAlertLevelResponse) obj);
            case 26:
                return Response.RateOfIncreaseAlertLevelResponse.Companion.wrapRateOfIncreaseAlertLevel((SafeMeasurement) obj);
            case 27:
                return Response.RateOfIncreaseAlertLevelResponse.Companion.unwrapRateOfIncreaseAlertLevel((Response.RateOfIncreaseAlertLevelResponse) obj);
            case 28:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.ignoreStatusChanged((CgmStatus) obj);
            // Only index 28 reaches the status callback. Every index of 29 or more, and every
            // negative index, takes this branch and expects a Calibration.
            default:
                return ContinuousGlucoseMonitoringServerApplication.Callbacks.ignoreCalibrationValueSet((Calibration) obj);
        }
    }
}
