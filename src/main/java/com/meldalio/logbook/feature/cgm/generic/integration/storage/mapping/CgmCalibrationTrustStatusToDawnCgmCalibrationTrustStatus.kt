/*
 * Maps calibration trust status both ways between the service CgmCalibrationTrustStatus and the
 * Dawn registry type of the same name, which is imported under the alias
 * DawnCgmCalibrationTrustStatus so the two names do not clash. Three constants keep their names,
 * and the only renamed pair is Dawn UNKNOWN_STATUS and service UNKNOWN.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.cgm.common.service.measurement.status.CgmCalibrationTrustStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationTrustStatus as DawnCgmCalibrationTrustStatus

fun DawnCgmCalibrationTrustStatus.toCgmCalibrationTrustStatus() = when(this) {
    DawnCgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY -> CgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY
    DawnCgmCalibrationTrustStatus.TRUSTED_BY_USER -> CgmCalibrationTrustStatus.TRUSTED_BY_USER
    DawnCgmCalibrationTrustStatus.UNTRUSTED -> CgmCalibrationTrustStatus.UNTRUSTED
    DawnCgmCalibrationTrustStatus.UNKNOWN_STATUS -> CgmCalibrationTrustStatus.UNKNOWN
}

/**
 * Called from CgmCalibration.mapToUpsertDataPoint, and its result is the exact inverse of
 * toCgmCalibrationTrustStatus above.
 */
fun CgmCalibrationTrustStatus.toDawnCalibrationTrustStatus() = when(this) {
    CgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY -> DawnCgmCalibrationTrustStatus.TRUSTED_AUTOMATICALLY
    CgmCalibrationTrustStatus.TRUSTED_BY_USER -> DawnCgmCalibrationTrustStatus.TRUSTED_BY_USER
    CgmCalibrationTrustStatus.UNTRUSTED -> DawnCgmCalibrationTrustStatus.UNTRUSTED
    CgmCalibrationTrustStatus.UNKNOWN -> DawnCgmCalibrationTrustStatus.UNKNOWN_STATUS
}
