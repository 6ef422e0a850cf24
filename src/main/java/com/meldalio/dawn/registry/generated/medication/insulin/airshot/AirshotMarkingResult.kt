/*
 * Outcome of an airshot marking; each constant carries the string written for it in V1 encoding.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

public enum class AirshotMarkingResult(
    internal val serialName: String,
) {
    AIRSHOT(serialName = "AIRSHOT"),
    ADMINISTRATION(serialName = "ADMINISTRATION"),
    ;

    public companion object
}
