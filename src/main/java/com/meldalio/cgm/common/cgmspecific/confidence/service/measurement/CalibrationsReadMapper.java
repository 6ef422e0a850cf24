/*
 * Exposes disconnectOnDeviceReplacement as a Function1, casting its argument to String and
 * returning the call's result unchanged.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement;

import kotlin.jvm.functions.Function1;

public final class CalibrationsReadMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ConfidenceMeasurementService$readCgmCalibrations$1$2$2$2.disconnectOnDeviceReplacement((String) obj);
    }
}
