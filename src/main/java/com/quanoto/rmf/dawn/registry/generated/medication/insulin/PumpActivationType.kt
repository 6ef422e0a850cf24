package com.quanoto.rmf.dawn.registry.generated.medication.insulin

/**
 * Represents the mode of bolus insulin delivery for which a measurement was
 * taken, interpreted or administered.
 */
public enum class PumpActivationType(internal val serialName: String) {
    /**
     * The bolus dose of insulin was manually initiated by the user.
     */
    MANUAL_BOLUS("MANUAL_BOLUS"),

    /**
     * The bolus dose of insulin was manually initiated by the user modified from a recommended dose.
     */
    MANUALLY_CHANGED_RECOMMENDED_BOLUS("MANUALLY_CHANGED_RECOMMENDED_BOLUS"),

    /**
     * The bolus dose of insulin was manually initiated by the user as the recommended dose.
     */
    RECOMMENDED_BOLUS("RECOMMENDED_BOLUS"),

    /**
     * The bolus dose of insulin was commanded by the pump after the user accepted the
     * recommended dose without manual inspection.
     */
    COMMANDED_BOLUS("COMMANDED_BOLUS"),

    /**
     * The bolus dose of insulin was initiated by the user with a delayed entry without
     * the ability to provide further detail.
     */
    BLIND_BOLUS("BLIND_BOLUS"),

    /**
     * Each constant's serialName equals its name. The V1 deserializer matches these strings
     * exactly, so a new constant also needs a branch there.
     */
    ;

    /**
     * An empty companion lets extension members be declared on PumpActivationType.Companion.
     */
    public companion object
}
