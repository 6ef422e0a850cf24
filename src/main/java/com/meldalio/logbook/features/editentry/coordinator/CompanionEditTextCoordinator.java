/*
 * Keeps an EditText, a Validator and an optional ValueCoordinator in step. The constructor
 * registers itself as the field's TextWatcher, installs one input filter, loads the stored value
 * and writes it into the field. From then on, each edit pushes the text to the ValueCoordinator
 * and to a TextValidator and reports validity to the listener. In decimal number fields, each edit
 * also rewrites '.' to the locale's decimal separator, and linked coordinators are then
 * re-validated.
 */
package com.meldalio.logbook.features.editentry.coordinator;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.filter.AcceptableInputFilter;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.features.editentry.ValidityChangedListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CompanionEditTextCoordinator implements TextWatcher {

    private final EditText mCompanionEditText;
    private final Validator mValidator;
    private final ValueCoordinator mValueCoordinator;
    /**
     * Null until setOtherCoordinatorToValidate is called. These coordinators are re-validated
     * after each edit of this field.
     */
    private CompanionEditTextCoordinator[] mOtherCoordinatorToValidate;
    private final ValidityChangedListener mValidityChangedListener;
    /**
     * The locale's decimal separator to put in place of '.', or null when the field is not a
     * decimal number field or the separator is already '.'.
     */
    private String mDecimalSeperator;

    public interface ValueCoordinator {
        void setValue(CharSequence value);

        CharSequence getValue();
    }

    public CompanionEditTextCoordinator(final EditText companionEditText, Validator validator,
                                        ValueCoordinator valueCoordinator, ValidityChangedListener validityChangedListener) {
        mCompanionEditText = companionEditText;
        mValidator = validator;
        mValueCoordinator = valueCoordinator;
        mValidityChangedListener = validityChangedListener;

        // Registered before commonInit writes the initial text, so that write already runs
        // onTextChanged, which feeds the value back and reports the initial validity.
        companionEditText.addTextChangedListener(this);

        // setFilters replaces any filters set on the view before. A TextValidator with a max
        // length of 0 or less falls through to the AcceptableInputFilter.
        if (validator instanceof TextValidator && ((TextValidator) validator).getMaxLength() > 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(((TextValidator) validator).getMaxLength());
            companionEditText.setFilters(filters);
        } else {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new AcceptableInputFilter(validator);
            companionEditText.setFilters(filters);
        }

        CharSequence value = null;
        if (valueCoordinator != null) {
            value = valueCoordinator.getValue();
        }

        if (validator instanceof TextValidator) {
            ((TextValidator) validator).setText(value);
        }

        commonInit(value);
    }

    private void commonInit(CharSequence value) {
        if (value != null && value.length() > 0) {
            mCompanionEditText.setText(value);
        }

        // The separator is read only after the initial setText, so a '.' in the initial value is
        // left as is. Later, with ',' as the separator, typing 1.5 shows 1,5.
        int inputType = mCompanionEditText.getInputType();
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                && (inputType & InputType.TYPE_NUMBER_FLAG_DECIMAL) == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            DecimalFormat df = new DecimalFormat();
            DecimalFormatSymbols decimalFormatSymbols = df.getDecimalFormatSymbols();
            mDecimalSeperator = String.valueOf(decimalFormatSymbols.getDecimalSeparator());
            if (mDecimalSeperator.equals(".")) {
                mDecimalSeperator = null; // no need to replace when it's actually the same
            }
        }
    }

    public boolean isValid() {
        return mValidator.isValid();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int before) {
        if (mValueCoordinator != null) {
            // Empty text is passed on as null, so the ValueCoordinator never receives an empty
            // string.
            mValueCoordinator.setValue((s != null && s.length() > 0) ? s : null);
        }
        if (mValidator instanceof TextValidator) {
            ((TextValidator) mValidator).setText(s);
        }
        boolean isValid = mValidator.isValid();
        if (mValidityChangedListener != null) {
            mValidityChangedListener.onValidityChanged(isValid);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mDecimalSeperator != null) {
            String value = editable.toString();
            if (value.indexOf('.') > -1) {
                value = value.replace(".", mDecimalSeperator);
                // setText re-enters this watcher. The new text has no '.', so the second pass
                // makes no replacement and stops. The cursor is then moved to the end.
                mCompanionEditText.setText(value);
                mCompanionEditText.setSelection(value.length());
            }
        }

        if (mOtherCoordinatorToValidate != null) {
            for (CompanionEditTextCoordinator coordinator : mOtherCoordinatorToValidate) {
                coordinator.validate();    
            }
        }
    }

    public void setOtherCoordinatorToValidate(CompanionEditTextCoordinator... coordinators) {
        mOtherCoordinatorToValidate = coordinators;
    }

    /**
     * Calls onTextChanged directly, not afterTextChanged, so coordinators that list each other
     * re-validate once without looping.
     */
    public void validate() {
        onTextChanged(mCompanionEditText.getText(), 0, 0, 0);
    }
}
