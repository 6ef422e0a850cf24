package com.meldalio.logbook.feature.cgm.generic.integration.storage

/**
 * Visible only in this file; the message matches UnknownCalibrationDataTypePresentException's.
 */
private class UnknownDataTypePresentException :
    Exception("At least one DataPoint with unknown DataType is present.")
