package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

/**
 * Perceived effort of an activity, from easy to all-out.
 */
public enum class ActivityIntensity(
    internal val serialName: String
) {
    /** Non-strenuous, minimal effort */
    EASY_1("EASY_1"),

    /** Very light but noticeable effort */
    EASY_2("EASY_2"),

    /** Light effort, still conversational */
    EASY_3("EASY_3"),

    /** Moderate effort, talking becomes harder */
    MODERATE_1("MODERATE_1"),

    /** Steady state, talking is difficult */
    MODERATE_2("MODERATE_2"),

    /** Vigorous, break into short phrases */
    MODERATE_3("MODERATE_3"),

    /** Very breathless, single words only */
    HARD_1("HARD_1"),

    /** Maximum effort, can’t speak */
    HARD_2("HARD_2"),

    /** All-out effort, sustained anaerobic work */
    ALL_OUT_1("ALL_OUT_1"),

    /** All-out effort, sustained anaerobic work */
    ALL_OUT_2("ALL_OUT_2");

    /**
     * A new constant needs a matching branch in ActivityIntensityV1KSerializer.deserialize, or
     * values stored with its serialName fail to decode.
     */
    public companion object  {}
}
