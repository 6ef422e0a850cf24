/*
 * Parses the local id string of calibration and measurement ids into unsigned 16-bit values. Both
 * extension properties take the same path: parse as Int, check the 0..65535 range, then narrow. On
 * each failure they throw the exception for their own id type.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.binarydata.safeToUInt16
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.cgm.common.entity.cgm.InvalidCgmCalibrationIdException
import com.meldalio.cgm.common.entity.cgm.InvalidCgmMeasurementIdException
import com.meldalio.cgm.common.idprovider.localId

val CgmCalibrationId.recordNumber: UShort
    get() {
        // toIntOrNull returns null for non-numeric text or values beyond Int range, so all such
        // ids fail here.
        val recordNumber = (localId.value.toIntOrNull() ?: throw InvalidCgmCalibrationIdException(this, "RecordNumber is not an integer"))
        // Example: "65535" passes and narrows to 65535u, while "65536" or "-1" are rejected, so
        // the narrowing below never sees an out-of-range value.
        if (recordNumber < 0 || recordNumber > 65535) {
            throw InvalidCgmCalibrationIdException(this, "RecordNumber is not in valid unsigned 16bit range.")
        }
        return recordNumber.safeToUInt16()
    }

val CgmMeasurementId.timeOffset: TimeOffset
    get() {
        // Same rules as recordNumber: "300" becomes TimeOffset(300u), and "70000" throws.
        val timeOffset = (localId.value.toIntOrNull() ?: throw InvalidCgmMeasurementIdException(this, "TimeOffset is not an integer"))
        if (timeOffset < 0 || timeOffset > 65535) {
            throw InvalidCgmMeasurementIdException(this, "TimeOffset is not in valid unsigned 16bit range.")
        }
        return TimeOffset(timeOffset.safeToUInt16())
    }
