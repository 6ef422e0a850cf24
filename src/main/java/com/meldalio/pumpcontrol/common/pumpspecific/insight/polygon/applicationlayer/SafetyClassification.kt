package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

@Suppress("EnumNaming")
internal enum class SafetyClassification {
    NONCRITICAL,
    CRITICAL,
}
