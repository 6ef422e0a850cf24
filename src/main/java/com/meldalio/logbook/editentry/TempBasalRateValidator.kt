package com.meldalio.logbook.editentry

// A rate of 100 % or a duration of zero minutes is not a temporary basal rate
internal object TempBasalRateValidator : (Int, Int) -> Boolean {
    /**
     * value1 is the percent and value2 the minutes. For example, 100 with 30 fails, and so does 80
     * with 0.
     */
    override fun invoke(value1: Int, value2: Int): Boolean {
        return value1 != 100 && value2 != 0
    }
}
