/*
 * Holds one shared constant, a ten-minute Duration, reached through the Properties singleton.
 */
package com.meldalio.logbook.feature.home.ui

import java.time.Duration

object Properties {

    public val CGM_OUTDATED_THRESHOLD: Duration = Duration.ofMinutes(10)
}
