/*
 * Holds a ten-minute Duration constant, CGM_OUTDATED_THRESHOLD, shared by the home UI.
 */
package com.meldalio.logbook.features.home.ui

import org.threeten.bp.Duration

object Properties {
    val CGM_OUTDATED_THRESHOLD = Duration.ofMinutes(10)
}
