/*
 * Extends the shared log entry formatter contract with what the companion screens draw for a
 * value: a unit label, flag and marker resources, a color and a points score. It also adds a
 * default text search over getValueAsString.
 */
package com.meldalio.android.companion.formatter;

import com.meldalio.android.domain.formatters.LogEntryFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

public interface CompanionLogEntryFormatter extends LogEntryFormatter {
    CharSequence getUnit();
    /**
     * The main flag depends only on the formatter's value, while marker, color and points also
     * take a validator.
     */
    int getFlagResourceIdForValue();
    int getMarkerFlagResourceIdForValue(Validator validator);
    int getColorForValue(Validator validator);
    int getCurrentPoints(Validator validator);

    /**
     * Whether the shown value contains one of the search terms, ignoring case. Without terms
     * every value matches.
     */
    default boolean isMatchingSearchTerms(CharSequence[] searchTerms) {
        if (searchTerms == null || searchTerms.length == 0) {
            return true;
        }
        String value = getValueAsString();
        if (value == null) {
            return false;
        }
        // toLowerCase without a locale uses the default locale on both sides. Example: the value
        // "Evening Walk" with terms {null, "walk"} skips the null and matches "walk".
        String lowerCaseValue = value.toLowerCase();
        for (CharSequence term : searchTerms) {
            if (term != null && lowerCaseValue.contains(term.toString().toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
