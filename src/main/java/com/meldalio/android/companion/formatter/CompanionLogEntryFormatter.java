package com.meldalio.android.companion.formatter;

import com.meldalio.android.domain.formatters.LogEntryFormatter;
import com.meldalio.logbook.common.editentry.validator.Validator;

/**
 * UI hooks layered on LogEntryFormatter. Implementations return 0 for "no resource" and null from
 * getUnit for "no unit".
 */
public interface CompanionLogEntryFormatter extends LogEntryFormatter {
    CharSequence getUnit();
    int getFlagResourceIdForValue();
    int getMarkerFlagResourceIdForValue(Validator validator);
    int getColorForValue(Validator validator);
    int getCurrentPoints(Validator validator);
}
