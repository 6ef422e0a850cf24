package com.meldalio.cgm.feature.pattern.android.data

/**
 * The kind of a detected pattern, which picks the detail screen it opens; activity patterns come
 * in two forms, one of them about time in range.
 */
enum class PatternType {
    GLUCOSE,
    ACTIVITY,
    ACTIVITY_TIR,
    NUTRITION,
}
