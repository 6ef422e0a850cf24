/*
 * Five temperature states, named like the range states but a separate type with its own
 * serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

enum class CgmConfidenceSensorTemperatureStatus(internal val serialName: String) {
    NOT_SUPPORTED("NOT_SUPPORTED"),
    CONTRADICTORY("CONTRADICTORY"),
    LOW("LOW"),
    IN_RANGE("IN_RANGE"),
    HIGH("HIGH"),
    ;

    public companion object
}
