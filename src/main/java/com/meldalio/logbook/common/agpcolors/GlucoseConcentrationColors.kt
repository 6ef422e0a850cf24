/*
 * Six color resource IDs, one per glucose level plus unknown, forming one palette.
 */
package com.meldalio.logbook.common.agpcolors

interface GlucoseConcentrationColors {
    val unknownColorRes: Int
    val veryLowColorRes: Int
    val lowColorRes: Int
    val inRangeColorRes: Int
    val highColorRes: Int
    val veryHighColorRes: Int
}
