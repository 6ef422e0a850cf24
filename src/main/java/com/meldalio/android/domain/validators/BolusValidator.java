package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.LogEntry;

@Deprecated
public abstract class BolusValidator extends com.meldalio.logbook.common.editentry.validator.BolusValidator {
	protected LogEntry entry;

	public BolusValidator(LogEntry logEntry) {
		// The parent gets null; subclasses read the log entry from the entry field instead.
		super(null);
		this.entry = logEntry;
	}

	@Override
	public abstract boolean isValid();

	@Override
	public abstract boolean isValueSet();
}
