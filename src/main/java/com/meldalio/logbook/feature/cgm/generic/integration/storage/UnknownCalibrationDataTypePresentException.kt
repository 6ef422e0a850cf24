package com.meldalio.logbook.feature.cgm.generic.integration.storage

/**
 * Visible only in this file; the message matches UnknownDataTypePresentException's.
 */
private class UnknownCalibrationDataTypePresentException :
    Exception("At least one DataPoint with unknown DataType is present.")
