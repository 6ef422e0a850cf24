/*
 * Validates the text of a basal-rate EditText: it must be non-empty, match a number pattern, then
 * parse to a value from 0 to 20 inclusive, checked in that order.
 */
package com.meldalio.android.domain.validators;

import android.widget.EditText;

import com.meldalio.logbook.common.editentry.FloatParser;
import com.meldalio.logbook.common.editentry.validator.RegexValidator;
import com.meldalio.logbook.common.editentry.validator.TextInputValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;

@Deprecated
public class PumpBasalrateValidator implements Validator {

    public static final float MIN_BASAL_VALUE = 0.0f;
    public static final float MAX_BASAL_VALUE = 20.0f;

    private final EditText mEditText;
    private final TextInputValidator textInputValidator = new RegexValidator("(([1-9\\u0661-\\u0669]?[\\p{N}]?)|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]{0,3})?");

    public PumpBasalrateValidator(EditText editText) {
        mEditText = editText;
    }

    @Override
    public boolean isAcceptableInput(CharSequence charSequence) {
        return textInputValidator.isValid(charSequence);
    }

    @Override
    public boolean isValid() {
        if (!isValueSet()) {
            return false;
        }

        if (!textInputValidator.isValid(mEditText.getText().toString())) {
            return false;
        }

        float basalValue = FloatParser.parse(mEditText.getText().toString());
        // The pattern alone admits text such as "99", so the bounds are enforced here: "20,5"
        // passes the pattern but fails this check, while "20" passes.
        if (basalValue < MIN_BASAL_VALUE || basalValue > MAX_BASAL_VALUE) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isValueSet() {
        return !mEditText.getText().toString().equals("");
    }
}
