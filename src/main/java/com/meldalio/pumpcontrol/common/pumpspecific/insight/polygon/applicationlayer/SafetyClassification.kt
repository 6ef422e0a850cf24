/*
 * Sorts things into two safety levels, noncritical or critical; the constants carry no data or
 * behaviour.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

@Suppress("EnumNaming")
enum class SafetyClassification {
    NONCRITICAL,
    CRITICAL,
}
