package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement;

import cv.l_2;

public final class CalibrationNameMapper implements l_2 {
    /**
     * A non-String argument throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        return ConfidenceMeasurementService$readCgmCalibrations$1$2$2$2.disconnectForDeviceReplacement((String) obj);
    }
}
