/*
 * Boolean extension properties that query sets of CGM features, measurement flags and sensor
 * statuses. Feature and flag checks each test for one member; the three status checks ask whether
 * any member's bit lies in the bit range of one octet, using ranges defined on Status.
 */
package com.meldalio.bluecandy.service.cgm.util

import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.measurement.Flag
import com.meldalio.bluecandy.service.cgm.status.Status

val Set<Feature>.isCgmQualitySupported: Boolean
    get() = contains(Feature.CGM_QUALITY)

val Set<Feature>.isCrcSupported: Boolean
    get() = contains(Feature.E2E_CRC)

val Set<Feature>.isTrendInformationSupported: Boolean
    get() = contains(Feature.CGM_TREND_INFORMATION)

val Set<Flag>.isTrendInformationPresent: Boolean
    get() = contains(Flag.CGM_TREND_INFORMATION_PRESENT)

val Set<Flag>.isQualityInformationPresent: Boolean
    get() = contains(Flag.CGM_QUALITY_PRESENT)

val Set<Flag>.isSensorStatusAnnunciationFieldStatusOctetPresent: Boolean
    get() = contains(Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_STATUS_OCTET_PRESENT)

val Set<Flag>.isSensorStatusAnnunciationFieldCalTempOctetPresent: Boolean
    get() = contains(Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_CAL_TEMP_OCTET_PRESENT)

val Set<Flag>.isSensorStatusAnnunciationFieldWarningOctetPresent: Boolean
    get() = contains(Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_WARNING_OCTET_PRESENT)

/**
 * Converts each status bit to Int and tests it against the cal-temp octet range; an empty set
 * gives false, as do the warning and status checks below.
 */
val Set<Status>.containsCalTemp: Boolean
    get() = any { it.bit.toInt() in Status.CAL_TEMP_OCTET_BIT_RANGE }

val Set<Status>.containsWarning: Boolean
    get() = any { it.bit.toInt() in Status.WARNING_OCTET_BIT_RANGE }

val Set<Status>.containsStatus: Boolean
    get() = any { it.bit.toInt() in Status.STATUS_OCTET_BIT_RANGE }
