/*
 * Decides whether a log entry's food bolus is valid through LogEntryValidator, and counts it as
 * set only when the amount is neither null nor NaN.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.LogEntry;

public class BolusFoodValidator extends BolusValidator {
    public BolusFoodValidator(final LogEntry logEntry) {
        super(logEntry);
    }

    @Override
    public boolean isValid() {
        return LogEntryValidator.isBolusFoodValid(entry);
    }

    @Override
    public boolean isValueSet() {
        final Float bolusFood = entry.getBolusFoodInsulinUnits();
        // Both null and NaN give false here.
        return bolusFood != null ? !bolusFood.isNaN() : false;
    }
}
