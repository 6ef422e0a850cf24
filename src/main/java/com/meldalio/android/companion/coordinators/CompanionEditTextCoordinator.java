/*
 * Binds one CompanionEditText to a Validator and to one source of the value: either a
 * ValueCoordinator, which reads and writes a plain value, or a CompanionLogEntryFormatter, which
 * converts to and from a log entry field. The coordinator registers itself as the field's
 * TextWatcher. On each text change it pushes the text into that source, updates the field's
 * colour, marker and points from the formatter, recomputes validity, and reports changes to the
 * listeners. After each change it also swaps a typed '.' for the locale's decimal separator and
 * revalidates any dependent coordinators.
 */
package com.meldalio.android.companion.coordinators;

import com.meldalio.android.companion.entry.LiveReadonlyEntry;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;

import com.meldalio.android.companion.formatter.CompanionLogEntryFormatter;
import com.meldalio.android.companion.views.CompanionEditText;
import com.meldalio.android.companion.views.ValidityChangedListener;
import com.meldalio.android.domain.validators.AccaptableInputFilter;
import com.meldalio.android.domain.validators.BaseLogEntryItemValidator;
import com.meldalio.android.domain.validators.BolusValidator;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CompanionEditTextCoordinator implements TextWatcher{

	public interface OnPointsChangedListener {
		public void onPointsChanged(CompanionEditTextCoordinator coordinator, int newPoints, int oldPoints);
	}

	public interface ValueCoordinator {
		public void setValue(CharSequence value);
		public CharSequence getValue();
	}
	
	/**
	 * Each constructor sets at most one of mValueCoordinator and mFormatter; the formatter
	 * constructor passes a null ValueCoordinator.
	 */
	private final ValueCoordinator mValueCoordinator;
	private final Validator mValidator;
	private final CompanionEditText mCompanionEditText;
	private CompanionEditTextCoordinator[] mOtherCoordinatorToValidate;
	private ValidityChangedListener mValidityChangedListener;
	private OnPointsChangedListener mOnPointsChangedListener;
	/**
	 * Points from the last check; onTextChanged compares against this to decide whether to call
	 * mOnPointsChangedListener.
	 */
	private int mCurrentPoints;
	/**
	 * Starts true, so a field whose first check is invalid counts as a change and reaches the
	 * validity listener.
	 */
	private boolean mIsValid = true;
	private CompanionLogEntryFormatter mFormatter;
	/**
	 * Stays null unless the field is a decimal number field in a locale whose separator is not
	 * '.'; null turns off the rewriting in afterTextChanged.
	 */
	private String mDecimalSeperator;
	private String mMixpanelEventType; 
	
	public CompanionEditTextCoordinator(CompanionEditText companionEditText, Validator validator,  ValueCoordinator valueCoordinator, ValidityChangedListener validityChangedListener) {
		mCompanionEditText = companionEditText;
		mValidator = validator;
		mValueCoordinator = valueCoordinator;
		mValidityChangedListener = validityChangedListener;
		// The watcher is registered before commonInit sets any initial text.
		mCompanionEditText.addTextChangedListener(this);
		// setFilters replaces the filter list, so a TextValidator with a positive max length gets
		// only the length filter, and every other validator gets only the AccaptableInputFilter.
		if (mValidator instanceof TextValidator && ((TextValidator)mValidator).getMaxLength() > 0) {
			mCompanionEditText.setFilters(new InputFilter[] {
					new InputFilter.LengthFilter(((TextValidator)mValidator).getMaxLength())});
		}
		else {
			if ((mCompanionEditText.getEditText().getInputType() & InputType.TYPE_NUMBER_FLAG_DECIMAL) == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
			}
			mCompanionEditText.setFilters(new InputFilter[] { new AccaptableInputFilter(mValidator) });
		}
		CharSequence initialText = null;
		if (valueCoordinator != null) {
			initialText = valueCoordinator.getValue();
		}
		// Gives a TextValidator the starting text, so isValid() reflects it before any edit.
		if (mValidator instanceof TextValidator) {
			((TextValidator)mValidator).setText(initialText);
		}
		commonInit(initialText);
	}

	public CompanionEditTextCoordinator(CompanionEditText companionEditText, CompanionLogEntryFormatter formatter,  Validator validator, ValidityChangedListener validityChangedListener) {
		// The delegated constructor runs commonInit with null text, because there is no
		// ValueCoordinator. commonInit then runs again below with the formatter's string, once the
		// formatter is wired.
		this(companionEditText, validator, null, validityChangedListener);

		mFormatter = formatter;

		if (validator instanceof BaseLogEntryItemValidator) {
			mFormatter.setLogEntry(LiveReadonlyEntry.logEntryOf(((BaseLogEntryItemValidator)validator).getEntry()));
		} else if (validator instanceof BolusValidator) {
			mFormatter.setLogEntry(((BolusValidator)validator).getLogEntry());
		}
		// Sets the points baseline before the initial text is set, so onTextChanged only reports
		// later differences.
		mCurrentPoints = mFormatter.getCurrentPoints(validator);
		mCompanionEditText.setUnitText(mFormatter.getUnit());
		mCompanionEditText.setMarkerFlagResourceId(mFormatter.getMarkerFlagResourceIdForValue(mValidator));
		String initialValue = mFormatter.getValueAsString(); 
		commonInit(initialValue);
	}

	private void commonInit(CharSequence initialText) {
		if (initialText != null && initialText.length() > 0) {
			mCompanionEditText.setText(initialText);
		}
		int inputType = mCompanionEditText.getEditText().getInputType();
		boolean isDecimalInput = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
				&& (inputType & InputType.TYPE_NUMBER_FLAG_DECIMAL) == InputType.TYPE_NUMBER_FLAG_DECIMAL;
		if (isDecimalInput) {
			// new DecimalFormat() uses the default locale. In a locale using ',' the separator
			// becomes ",", so a typed "1.5" is rewritten to "1,5".
			DecimalFormatSymbols symbol = new DecimalFormat().getDecimalFormatSymbols();
			mDecimalSeperator = String.valueOf(symbol.getDecimalSeparator());
			if (mDecimalSeperator.equals(".")) {
				mDecimalSeperator = null;
			}
		}
	}
	
	public boolean isValid() {
		return mValidator.isValid();
	}

	/**
	 * Re-runs the full change handling on the current text; onTextChanged ignores the three
	 * position arguments.
	 */
	public void validate() {
		onTextChanged(mCompanionEditText.getEditText().getText(), 0, 0, 0);
	}
	
	/**
	 * A ValueCoordinator takes precedence over the formatter; with neither, the field is set to
	 * null text.
	 */
	public void reloadValue() {
		CharSequence initialText = null;
		if (mValueCoordinator != null) {
			initialText = mValueCoordinator.getValue();
		}
		else if (mFormatter != null) {
			initialText = mFormatter.getValueAsString();
		}
		mCompanionEditText.setText(initialText);
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Holds the stored value from before this change. When both sources were set, the
		// ValueCoordinator's value would win.
		CharSequence sequence = null;
		if (mFormatter != null) {
			sequence = mFormatter.getValueAsString();
			mFormatter.setValueFromString(s.toString());
			int color = mFormatter.getColorForValue(mValidator);
			// A colour of 0 leaves the current text colour unchanged.
			if (color != 0) {
				mCompanionEditText.setTextColor(color);
			}
			mCompanionEditText.setMarkerFlagResourceId(mFormatter.getMarkerFlagResourceIdForValue(mValidator));
			int newPoints = mFormatter.getCurrentPoints(mValidator);
			if (mCurrentPoints != newPoints) {
				if (mOnPointsChangedListener != null) {
					// The listener gets the new and old points before mCurrentPoints is updated.
					mOnPointsChangedListener.onPointsChanged(this, newPoints, mCurrentPoints);
				}
				mCurrentPoints = newPoints;
			}
		}
		if (mValueCoordinator != null) {
			sequence = mValueCoordinator.getValue();
			// Empty text is stored as null, never as an empty sequence.
			mValueCoordinator.setValue( (s != null && s.length() > 0) ? s : null);
		}
		if (mValidator instanceof TextValidator) {
			((TextValidator)mValidator).setText(s);
		}
		boolean newIsValid = mValidator.isValid();
		// Notifies on a validity flip, and also when the stored value moves between null and
		// non-empty text. For example, stored null with typed "5" and validity staying true still
		// fires, so listeners can react to a field becoming filled.
		if (newIsValid != mIsValid ||
				(sequence == null && s != null && s.length() > 0) ||
				(sequence != null && (s == null || s.length() == 0))) {
			if (mValidityChangedListener != null) {
				mValidityChangedListener.onValidityChanged(newIsValid);
			}
		}
		mIsValid = newIsValid;
		// The error state is refreshed on every call, whether or not the listener fired.
		mCompanionEditText.showError(!mIsValid);
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (mDecimalSeperator != null) {
			String string = s.toString();
			// Setting the text again re-enters the watcher, but the rewritten string has no '.',
			// so the rewrite happens only once. The separator is one character, so the length and
			// the cursor position at the end stay the same.
			if (string.indexOf('.')>-1) {
				mCompanionEditText.getEditText().setText(string.replace(".", mDecimalSeperator));
				mCompanionEditText.getEditText().setSelection(string.length());
			}
		}
		// validate() only runs onTextChanged, not afterTextChanged, so dependents do not
		// revalidate their own dependents, and coordinators linked to each other cannot loop.
		if (mOtherCoordinatorToValidate != null) {
			for (CompanionEditTextCoordinator coordinators : mOtherCoordinatorToValidate) {
				coordinators.validate();
			}
		}
	}

	public OnPointsChangedListener getOnPointsChangedListener() {
		return mOnPointsChangedListener;
	}
	
	public CompanionEditTextCoordinator setOnPointsChangedListener( OnPointsChangedListener onPointsChangedListener) {
		mOnPointsChangedListener = onPointsChangedListener;
		return this;
	}
	
	public CompanionEditText getCompanionEditText() {
		return mCompanionEditText;
	}

	public void setOtherCoordinatorToValidate( CompanionEditTextCoordinator...otherCoordinatorToValidate) {
		mOtherCoordinatorToValidate = otherCoordinatorToValidate;
	}
	
	public String getMixpanelEvent() {
		return mMixpanelEventType;
	}
	
	public CompanionEditTextCoordinator setMixpanelEvent(String eventType) {
		mMixpanelEventType = eventType;
		return this;
	}
}
