package com.meldalio.logbook.estimatedhba1c

// Entries and valid days each contribute half of the progress, each capped at its minimum.
val EstimatedHbA1C.Progress.percentage: Float
    get() {
        val entryPercentage = (numberOfEntries.toFloat() / EstimatedHbA1C.MINIMUM_NUMBER_OF_ENTRIES)
        val daysPercentage = (numberOfValidDays.toFloat() / EstimatedHbA1C.MINIMUM_VALID_DAYS)
        // Each half is capped at 0.5; e.g. 21 entries and 2 valid days give 0.5 + 0.25 = 0.75.
        return (entryPercentage.coerceAtMost(1f) * 0.5f) + (daysPercentage.coerceAtMost(1f) * 0.5f)
    }
