/*
 * Accepts input made only of letters, digits, whitespace and the symbols . , * # + and -, and
 * always reports the value as valid and set.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.logbook.common.editentry.validator.Validator;

import java.util.regex.Pattern;

@Deprecated
public class AlphaNumericValidator implements Validator {

    private final Pattern mPattern;

    public AlphaNumericValidator() {
        // The - before ] is a literal hyphen, so unlike the address pattern this one rejects /; an
        // empty string still matches.
        String regex = "^[\\p{L}\\p{Digit}\\s.,*#+-]*$";
        mPattern = Pattern.compile(regex);
    }

    @Override
    public boolean isAcceptableInput(CharSequence charSequence) {
        return mPattern.matcher(charSequence).matches();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isValueSet() {
        return true;
    }
}
