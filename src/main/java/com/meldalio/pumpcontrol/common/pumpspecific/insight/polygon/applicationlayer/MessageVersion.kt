/*
 * Holds a major and minor version pair; data class equality compares both fields, which the
 * verifier's exact check relies on.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

data class MessageVersion(
    val majorVersion: UByte,
    val minorVersion: UByte,
)
