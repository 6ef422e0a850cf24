/*
 * Orders glucose pattern occurrences by their date alone, ascending, through compareValues;
 * occurrences with the same date compare as 0.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence

internal class GlucoseOccurrenceDateComparator : Comparator<PatternOccurrence.Glucose> {
    override fun compare(o1: PatternOccurrence.Glucose, o2: PatternOccurrence.Glucose): Int {
        return compareValues(o1.date, o2.date)
    }
}
