/*
 * Declares an empty internal class with no members.
 */
package com.meldalio.pumpcontrol.feature.regulatoryinfo

internal class PumpManualCoordinatorKt {
}
