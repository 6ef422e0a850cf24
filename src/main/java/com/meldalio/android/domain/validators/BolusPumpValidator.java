/*
 * Checks only the pump normal bolus of the inherited entry: the value counts as set when present
 * and not NaN, and is valid within 0..500.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.LogEntry;

@Deprecated
public class BolusPumpValidator extends BolusValidator {

	public BolusPumpValidator(LogEntry logEntry) {
		super(logEntry);
	}

	@Override
	public boolean isValid() {
		return LogEntryValidator.isBolusPumpValid(entry);
	}

	@Override
	public boolean isValueSet() {
		Float normalPump = entry.getPumpBolusNormalUnits();
		return normalPump != null && !normalPump.isNaN();
	}

}
