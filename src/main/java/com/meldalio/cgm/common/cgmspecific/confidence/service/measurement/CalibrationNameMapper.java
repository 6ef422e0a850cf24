/*
 * Forwards its single argument, cast to String, to one static helper on
 * ConfidenceMeasurementService$readCgmCalibrations$1$2$2$2 and returns that helper's result
 * unchanged.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement;

import kotlin.jvm.functions.Function1;

public final class CalibrationNameMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ConfidenceMeasurementService$readCgmCalibrations$1$2$2$2.disconnectForDeviceReplacement((String) obj);
    }
}
