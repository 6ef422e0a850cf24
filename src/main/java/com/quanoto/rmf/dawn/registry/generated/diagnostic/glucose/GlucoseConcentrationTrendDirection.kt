/*
 * Lists the five trend directions, each carrying the exact string its V1 serializer writes and
 * expects.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

public enum class GlucoseConcentrationTrendDirection(internal val serialName: String) {

    STABLE("STABLE"),

    RISING("RISING"),

    RISING_FAST("RISING_FAST"),

    FALLING("FALLING"),

    FALLING_FAST("FALLING_FAST");

    public companion object

}
