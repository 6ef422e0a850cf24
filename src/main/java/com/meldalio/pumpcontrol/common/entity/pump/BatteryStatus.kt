/*
 * Holds a battery charge as an integer percentage together with a FillState level.
 */
package com.meldalio.pumpcontrol.common.entity.pump

data class BatteryStatus(val percentage: Int, val fillState: FillState)
