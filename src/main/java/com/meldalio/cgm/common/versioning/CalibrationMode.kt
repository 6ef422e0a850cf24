package com.meldalio.cgm.common.versioning

/**
 * Calibration mode of a device, encoded as a single character.
 */
@Suppress("MagicNumber")
enum class CalibrationMode(
    val character: Char,
) {
    /**
     * Characters must stay distinct, because ConfwareRevision picks an entry with single.
     */
    INITIAL('I'),
    FACTORY_WITH_OPTIONAL('F'),
    FACTORY_WITHOUT_OPTIONAL('W'),
}
