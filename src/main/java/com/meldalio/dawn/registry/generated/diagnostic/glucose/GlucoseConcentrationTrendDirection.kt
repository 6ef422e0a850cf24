/*
 * Five trend directions, each carrying the exact string its V1 serializer writes and matches on
 * decode.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

enum class GlucoseConcentrationTrendDirection(internal val serialName: String) {
    STABLE("STABLE"),
    RISING("RISING"),
    RISING_FAST("RISING_FAST"),
    FALLING("FALLING"),
    FALLING_FAST("FALLING_FAST");

    companion object
}
