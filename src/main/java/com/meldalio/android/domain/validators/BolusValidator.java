package com.meldalio.android.domain.validators;

import com.meldalio.android.domain.LogEntry;

@Deprecated
public class BolusValidator extends com.meldalio.logbook.common.editentry.validator.BolusValidator {
	protected LogEntry entry;

	public BolusValidator(LogEntry logEntry) {
		// The parent gets null; subclasses read the log entry from the entry field instead.
		super(null);
		this.entry = logEntry;
	}

	public LogEntry getLogEntry() {
		return entry;
	}

	public void setLogEntry(LogEntry logEntry) {
		this.entry = logEntry;
	}

	/**
	 * The entry's bolus as a whole (the companion's bolus field, pen or pump): both amounts in the
	 * 0..500 range. The subclasses check one amount each.
	 */
	@Override
	public boolean isValid() {
		return LogEntryValidator.isBolusValid(entry);
	}

	@Override
	public boolean isValueSet() {
		Float pumpNormal = entry.getPumpBolusNormalUnits();
		Float penBolus = entry.getPenBolusInjectionUnits();
		return (pumpNormal != null && !pumpNormal.isNaN()) || (penBolus != null && !penBolus.isNaN());
	}
}
