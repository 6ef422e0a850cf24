/*
 * Three HbA1c zones, assigned from mmol/mol boundaries by HbA1cZoneDetector.
 */
package com.meldalio.logbook.common.measurement.hba1c

enum class HbA1cZone {
    LOW, MIDDLE, UPPER
}
