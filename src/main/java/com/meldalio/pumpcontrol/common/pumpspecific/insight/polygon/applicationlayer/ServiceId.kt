/*
 * Wraps the single unsigned byte that identifies a service, as carried in each Message.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

data class ServiceId(
    val value: UByte,
)
