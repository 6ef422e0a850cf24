/*
 * Decides whether a log entry's correction bolus is valid by delegating to LogEntryValidator, and
 * whether it is set by checking that the amount is neither null nor NaN.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.LogEntry;

public class BolusCorrectionValidator extends BolusValidator {
    public BolusCorrectionValidator(final LogEntry logEntry) {
        super(logEntry);
    }

    @Override
    public boolean isValid() {
        return LogEntryValidator.isBolusCorrectionValid(entry);
    }

    @Override
    public boolean isValueSet() {
        final Float bolusCorrection = entry.getBolusCorrectionInsulinUnits();
        // A null amount and a NaN amount both count as not set, so only a real number makes this
        // return true.
        return bolusCorrection != null ? !bolusCorrection.isNaN() : false;
    }
}
