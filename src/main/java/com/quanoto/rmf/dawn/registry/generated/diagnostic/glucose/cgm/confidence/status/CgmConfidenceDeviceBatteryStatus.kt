/*
 * Two battery states, each holding the string that its V1 serializer writes.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

enum class CgmConfidenceDeviceBatteryStatus(internal val serialName: String) {
    OK("OK"),
    LOW("LOW"),
    ;

    public companion object
}
