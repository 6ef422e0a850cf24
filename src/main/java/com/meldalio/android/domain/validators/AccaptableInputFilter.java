package com.meldalio.android.domain.validators;

import android.text.InputFilter;
import android.text.Spanned;

import com.meldalio.logbook.common.editentry.validator.Validator;

/**
 * Input filter that keeps an edit only when the text it would give is acceptable input for the validator.
 */
public class AccaptableInputFilter implements InputFilter {

	private final Validator mValidator;

	public AccaptableInputFilter(Validator validator) {
		mValidator = validator;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		StringBuilder result = new StringBuilder(dest);
		result.replace(dstart, dend, source.subSequence(start, end).toString());
		if (result.length() == 0 || mValidator.isAcceptableInput(result)) {
			// keep the edit as typed
			return null;
		}
		// reject the edit: the replaced part of dest stays
		return dest.subSequence(dstart, dend);
	}
}
