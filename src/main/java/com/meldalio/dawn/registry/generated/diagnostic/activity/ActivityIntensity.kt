/*
 * Lists the intensity levels an activity can carry, each paired with the string used in encoded
 * data. The V1 serializer matches on serialName, not on the constant name.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

enum class ActivityIntensity(internal val serialName: String) {
    EASY_1(serialName = "EASY_1"),
    EASY_2(serialName = "EASY_2"),
    EASY_3(serialName = "EASY_3"),
    MODERATE_1(serialName = "MODERATE_1"),
    MODERATE_2(serialName = "MODERATE_2"),
    MODERATE_3(serialName = "MODERATE_3"),
    HARD_1(serialName = "HARD_1"),
    HARD_2(serialName = "HARD_2"),
    ALL_OUT_1(serialName = "ALL_OUT_1"),
    ALL_OUT_2(serialName = "ALL_OUT_2"),
    ;

    companion object
}
