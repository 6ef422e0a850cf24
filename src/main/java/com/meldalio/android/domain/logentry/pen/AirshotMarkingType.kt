/*
 * Airshot marking kinds, automatic threshold or manual, with serialized names.
 */
package com.meldalio.android.domain.logentry.pen

enum class AirshotMarkingType(val serializedName: String) {
    AUTO_THRESHOLD("auto_threshold"),

    MANUAL("manual")
}
