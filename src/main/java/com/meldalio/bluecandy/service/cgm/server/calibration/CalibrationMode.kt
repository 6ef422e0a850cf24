/*
 * Names three calibration modes as plain enum constants with no data or behavior.
 */
package com.meldalio.bluecandy.service.cgm.server.calibration

enum class CalibrationMode {
    INITIAL,
    FACTORY_WITH_OPTIONAL,
    FACTORY_WITHOUT_OPTIONAL
}
