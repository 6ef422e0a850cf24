/*
 * Gathers many single-argument conversions of the ops control point request and response
 * companions into one Function1, and the index chosen at construction decides which conversion
 * invoke runs. From index 1 on, cases come in pairs: the odd index builds a message from a value
 * and the next even index unwraps that value again. For example, 1 builds SetCalibrationValue from
 * a Calibration and 2 extracts it. The instance holds no other state, so one object can be reused
 * for the same conversion.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint;

import com.meldalio.datatype.safety.SafeMeasurement;

import kotlin.jvm.functions.Function1;

import core.q_2;

/**
 * Converts between ops control point messages and their values, selected by the index given at construction.
 */
public final class OpsControlPointRequestMapper implements Function1 {
    /**
     * Index of the conversion, read on every invoke and never changed after construction.
     */
    public final int protocol;

    public OpsControlPointRequestMapper(int i) {
        this.protocol = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the selected conversion expects, so a value of another
        // type throws ClassCastException before the companion method runs.
        switch (this.protocol) {
            case 0:
                // Case 0 has no partner here and is the only case that takes a
                // GetCalibrationValue.
                return Request.GetCalibrationValue.Companion.toPayload((Request.GetCalibrationValue) obj);
            case 1:
                return Request.SetCalibrationValue.Companion.fromCalibration((Calibration) obj);
            case 2:
                return Request.SetCalibrationValue.Companion.extractCalibration((Request.SetCalibrationValue) obj);
            case 3:
                // Cases 3 and 4 convert between SetCommunicationInterval and a q_2 value, in
                // opposite directions.
                return Request.SetCommunicationInterval.Companion.fromMinutes((q_2) obj);
            case 4:
                return Request.SetCommunicationInterval.Companion.toMinutes((Request.SetCommunicationInterval) obj);
            case 5:
                // Cases 5 to 16 follow one pattern for six alert levels: the odd index builds the
                // request from a SafeMeasurement, and the following even index reads the
                // SafeMeasurement back out.
                return Request.SetHyperAlertLevel.Companion.fromMeasurement((SafeMeasurement) obj);
            case 6:
                return Request.SetHyperAlertLevel.Companion.toMeasurement((Request.SetHyperAlertLevel) obj);
            case 7:
                return Request.SetHypoAlertLevel.Companion.fromMeasurement((SafeMeasurement) obj);
            case 8:
                return Request.SetHypoAlertLevel.Companion.toMeasurement((Request.SetHypoAlertLevel) obj);
            case 9:
                return Request.SetPatientHighAlertLevel.Companion.fromMeasurement((SafeMeasurement) obj);
            case 10:
                return Request.SetPatientHighAlertLevel.Companion.toMeasurement((Request.SetPatientHighAlertLevel) obj);
            case 11:
                return Request.SetPatientLowAlertLevel.Companion.fromMeasurement((SafeMeasurement) obj);
            case 12:
                return Request.SetPatientLowAlertLevel.Companion.toMeasurement((Request.SetPatientLowAlertLevel) obj);
            case 13:
                return Request.SetRateOfDecreaseAlertLevel.Companion.fromMeasurement((SafeMeasurement) obj);
            case 14:
                return Request.SetRateOfDecreaseAlertLevel.Companion.toMeasurement((Request.SetRateOfDecreaseAlertLevel) obj);
            case 15:
                return Request.SetRateOfIncreaseAlertLevel.Companion.fromMeasurement((SafeMeasurement) obj);
            case 16:
                return Request.SetRateOfIncreaseAlertLevel.Companion.toMeasurement((Request.SetRateOfIncreaseAlertLevel) obj);
            case 17:
                // Cases 17 to 28 do the same for responses: the odd index creates the response
                // from its value, and the even index returns that value.
                return Response.CalibrationValueResponse.Companion.create((Calibration) obj);
            case 18:
                return Response.CalibrationValueResponse.Companion.getCalibration((Response.CalibrationValueResponse) obj);
            case 19:
                return Response.CommunicationIntervalResponse.Companion.fromUByte((q_2) obj);
            case 20:
                return Response.CommunicationIntervalResponse.Companion.toUByte((Response.CommunicationIntervalResponse) obj);
            case 21:
                return Response.HyperAlertLevelResponse.Companion.create((SafeMeasurement) obj);
            case 22:
                return Response.HyperAlertLevelResponse.Companion.getValue((Response.HyperAlertLevelResponse) obj);
            case 23:
                return Response.HypoAlertLevelResponse.Companion.create((SafeMeasurement) obj);
            case 24:
                return Response.HypoAlertLevelResponse.Companion.getValue((Response.HypoAlertLevelResponse) obj);
            case 25:
                return Response.PatientHighAlertLevelResponse.Companion.create((SafeMeasurement) obj);
            case 26:
                return Response.PatientHighAlertLevelResponse.Companion.getValue((Response.PatientHighAlertLevelResponse) obj);
            case 27:
                return Response.PatientLowAlertLevelResponse.Companion.create((SafeMeasurement) obj);
            case 28:
                return Response.PatientLowAlertLevelResponse.Companion.getValue((Response.PatientLowAlertLevelResponse) obj);
            // Every index above 28 or below 0 lands here and creates a
            // RateOfDecreaseAlertLevelResponse. The matching getValue sits at index 0 of
            // OpsControlPointResponseMapper, which carries the numbering on.
            default:
                return Response.RateOfDecreaseAlertLevelResponse.Companion.create((SafeMeasurement) obj);
        }
    }
}
