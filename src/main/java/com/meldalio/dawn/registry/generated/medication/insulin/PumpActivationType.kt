/*
 * Lists the five pump activation kinds, each carrying the exact string that
 * PumpActivationTypeV1KSerializer writes and matches.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

enum class PumpActivationType(
    internal val serialName: String
) {
    MANUAL_BOLUS("MANUAL_BOLUS"),
    MANUALLY_CHANGED_RECOMMENDED_BOLUS("MANUALLY_CHANGED_RECOMMENDED_BOLUS"),
    RECOMMENDED_BOLUS("RECOMMENDED_BOLUS"),
    COMMANDED_BOLUS("COMMANDED_BOLUS"),
    BLIND_BOLUS("BLIND_BOLUS"),

    ;
    companion object
}
