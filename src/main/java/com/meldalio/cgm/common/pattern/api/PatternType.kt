/*
 * Maps a raw code to its type by hundreds range, so 402 gives ACTIVITY. Codes in no range, such as
 * 300 or -1, give UNKNOWN.
 */
package com.meldalio.cgm.common.pattern.api

enum class PatternType(private val codes: IntRange) {
    GLUCOSE(200..299),
    ACTIVITY(400..499),
    NUTRITION(600..699),
    UNKNOWN(IntRange.EMPTY)
    ;
    companion object {
        fun fromPatternCode(patternCode: Int): PatternType = PatternType.entries
            .firstOrNull { patternCode in it.codes }
            ?: UNKNOWN
    }
}
