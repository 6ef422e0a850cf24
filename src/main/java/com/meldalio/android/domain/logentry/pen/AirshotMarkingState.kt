/*
 * Airshot marking states, each paired with its serialized string name.
 */
package com.meldalio.android.domain.logentry.pen

enum class AirshotMarkingState(val serializedName: String) {
    AIRSHOT("airshot"),
    INJECTION("injection")
}
