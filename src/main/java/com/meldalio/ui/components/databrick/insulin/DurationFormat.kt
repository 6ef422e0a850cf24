/*
 * Formats a duration as signed hours:minutes, for example -90 minutes gives "-1:30" and 65 minutes
 * gives "1:05".
 */
package com.meldalio.ui.components.databrick.insulin

import java.time.Duration
import kotlin.math.absoluteValue

fun Duration.format(): String {
    val prefix = if (isNegative) "-" else ""
    val hours = toHours()
    var minutes = minusHours(hours).toMinutes().absoluteValue.toString()
    minutes = minutes.padStart(2, '0')
    return prefix + hours.absoluteValue + ":" + minutes
}
