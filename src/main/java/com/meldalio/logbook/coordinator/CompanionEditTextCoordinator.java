/*
 * Keeps an EditText, its validator and an optional backing value in step as the user types. The
 * constructor registers itself as the field's TextWatcher, replaces the field's input filters, and
 * seeds the field from the ValueCoordinator. For decimal number fields it also records a locale
 * decimal separator other than '.'. On each change, onTextChanged writes the text (or null when
 * empty) to the ValueCoordinator, refreshes a TextValidator's text and reports validity.
 * afterTextChanged then swaps typed dots for the locale separator and re-validates any linked
 * coordinators.
 */
package com.meldalio.logbook.coordinator;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.filter.AcceptableInputFilter;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.views.ValidityChangedListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CompanionEditTextCoordinator implements TextWatcher {

    /**
     * Two-way binding to the model value: getValue seeds the field once at construction, and
     * setValue receives every edit.
     */
    public interface ValueCoordinator {
        CharSequence getValue();

        void setValue(CharSequence charSequenceValue);
    }

    private final EditText mCompanionEditText;
    private final Validator mValidator;
    private final ValueCoordinator mValueCoordinator;
    private final ValidityChangedListener mValidityChangedListener;

    /**
     * Separator to substitute for '.'; null when the field is not a decimal number field or the
     * locale already uses '.'.
     */
    private String mDecimalSeperator;
    /**
     * Coordinators that are re-validated after every change to this field, for example a
     * confirmation that compares against it.
     */
    private CompanionEditTextCoordinator[] mOtherCoordinatorToValidate;

    public CompanionEditTextCoordinator(EditText companionEditText, Validator validator,
            ValueCoordinator valueCoordinator, ValidityChangedListener validityChangedListener) {

        mCompanionEditText = companionEditText;
        mValidator = validator;
        mValueCoordinator = valueCoordinator;
        mValidityChangedListener = validityChangedListener;

        // Registered before commonInit calls setText, so seeding the field already fires
        // onTextChanged, writes the value back and reports the initial validity.
        mCompanionEditText.addTextChangedListener(this);

        // setFilters replaces any filters already on the EditText: a TextValidator with a positive
        // max length gets only a LengthFilter, and every other validator gets an
        // AcceptableInputFilter built on it.
        if (validator instanceof TextValidator && (((TextValidator) validator)
                .getMaxLength() > 0)) {
            InputFilter[] filters = {
                    new InputFilter.LengthFilter(((TextValidator) validator).getMaxLength())};
            companionEditText.setFilters(filters);
        } else {
            InputFilter[] filters = {new AcceptableInputFilter(validator)};
            companionEditText.setFilters(filters);
        }

        CharSequence value = null;
        if (valueCoordinator != null) {
            value = valueCoordinator.getValue();
        }

        // Primes the TextValidator so isValid is meaningful even when the value is empty and
        // commonInit skips setText.
        if (validator instanceof TextValidator) {
            ((TextValidator) validator).setText(value);
        }
        commonInit(value);
    }

    private void commonInit(CharSequence value) {
        // Null or empty values leave the field untouched, so no text event fires for them.
        if (value != null && value.length() > 0) {
            mCompanionEditText.setText(value);
        }

        int inputType = mCompanionEditText.getInputType();
        // Requires both the number class and the decimal flag; an integer-only number field or a
        // text field skips separator handling.
        boolean hasDecimalsFlag =
                (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                        && (inputType & InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        == InputType.TYPE_NUMBER_FLAG_DECIMAL;
        if (!hasDecimalsFlag) {
            return;
        }

        DecimalFormat df = new DecimalFormat();
        DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
        mDecimalSeperator = String.valueOf(dfs.getDecimalSeparator());
        // Example: under a locale whose separator is ',', the field keeps ",", and
        // afterTextChanged turns "1.5" into "1,5"; under a '.' locale nothing is replaced.
        if (mDecimalSeperator.equals(".")) {
            mDecimalSeperator = null;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mDecimalSeperator != null) {
            String replaceAll = s.toString();
            if (replaceAll.indexOf('.') > -1) {
                // setText re-enters the watcher, but the new text contains no dot, so the nested
                // call stops replacing. The separator is a single char, so the old length is
                // exactly the end of the new text, and the caret goes there.
                mCompanionEditText.setText(replaceAll.replace(".", mDecimalSeperator));
                mCompanionEditText
                        .setSelection(replaceAll.length());
            }
        }

        if (mOtherCoordinatorToValidate != null) {
            for (CompanionEditTextCoordinator coordinator : mOtherCoordinatorToValidate) {
                coordinator.validate();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do
    }

    public boolean isValid() {
        return mValidator.isValid();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mValueCoordinator != null) {
            // Empty text reaches the model as null, never as an empty sequence.
            CharSequence newValue = (s != null && s.length() > 0) ? s : null;
            mValueCoordinator.setValue(newValue);
        }

        if (mValidator instanceof TextValidator) {
            ((TextValidator) mValidator).setText(s);
        }

        boolean isValid = mValidator.isValid();
        if (mValidityChangedListener != null) {
            mValidityChangedListener.onValidityChanged(isValid);
        }
    }

    /**
     * Replaces any earlier set rather than adding to it; calling with no arguments gives an empty
     * array and so no linked validation.
     */
    public void setOtherCoordinatorToValidate(
            CompanionEditTextCoordinator... otherCoordinatorToValidate) {
        mOtherCoordinatorToValidate = otherCoordinatorToValidate;
    }

    /**
     * Re-runs the whole onTextChanged path with the current text, so it also writes the value to
     * the ValueCoordinator and notifies the listener, not only recomputes validity.
     */
    public void validate() {
        onTextChanged(mCompanionEditText.getText(), 0, 0, 0);
    }
}
