/*
 * Lets Room keep PatternRepeatDays as an Int day count and PatternPeriodName as its name string.
 * Reads rebuild each value through the fromDays and fromName factories.
 */
package com.meldalio.cgm.database.converter

import androidx.room.TypeConverter
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays

class PatternConverter {

    @TypeConverter
    fun fromDaysToPatternRepeatDays(repeatDays: Int): PatternRepeatDays {
        return PatternRepeatDays.fromDays(repeatDays)
    }

    @TypeConverter
    fun fromNameStringToPatternPeriodName(patternCategoryCode: String) =
        PatternPeriodName.fromName(patternCategoryCode)

    @TypeConverter
    fun fromPatternPeriodNameToNameString(patternCategory: PatternPeriodName) =
        patternCategory.patternName

    @TypeConverter
    fun fromPatternRepeatDaysToDays(repeatDays: PatternRepeatDays): Int = repeatDays.days
}
