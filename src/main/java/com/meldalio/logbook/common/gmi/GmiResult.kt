/*
 * A GMI outcome: either no value, or a percentage as a Double.
 */
package com.meldalio.logbook.common.gmi

public sealed class GmiResult {
    public data object Empty : GmiResult()
    public data class Percentage(public val percentage: Double) : GmiResult()
}
