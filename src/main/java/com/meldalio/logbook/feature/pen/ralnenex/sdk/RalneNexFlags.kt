/*
 * Reports whether any bit of flag.flagValue is set in penStatus.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.feature.pen.ralnenex.core.RalneNexDose

fun RalneNexDose.hasFlag(flag: RalneNexStatusFlags) = (penStatus and flag.flagValue) != 0
