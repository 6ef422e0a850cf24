package com.meldalio.logbook.common.estimatedhba1c

// Progress weighted equally by entry count (out of 21) and valid days (out of 4), each capped at 1.
val EstimatedHbA1C.Progress.percentage: Float
    get() {
        val entriesRatio = numberOfEntries / 21.toFloat()
        val validDaysRatio = numberOfValidDays.toFloat() / 4
        val normalizedEntriesRatio = if (entriesRatio > 1.0f) 1.0f else entriesRatio
        val normalizedValidDaysRatio = if (validDaysRatio > 1.0f) 1.0f else validDaysRatio
        // Example: 7 entries and 2 valid days give 0.5 * (1/3) + 0.5 * 0.5 ≈ 0.417.
        return (0.5f * normalizedEntriesRatio) + (0.5f * normalizedValidDaysRatio)
    }
