/*
 * Origin of an airshot marking; each constant carries the string written for it in V1 encoding.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

public enum class AirshotMarkingSource(
    internal val serialName: String,
) {
    MANUAL(serialName = "MANUAL"),
    AUTO_THRESHOLD(serialName = "AUTO_THRESHOLD"),
    ;

    public companion object
}
