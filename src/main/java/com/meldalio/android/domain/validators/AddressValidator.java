/*
 * Checks text typed into an address field against an allowed character set, and always reports the
 * value as valid and set.
 */
package com.meldalio.android.domain.validators;

import com.meldalio.logbook.common.editentry.validator.Validator;

import java.util.regex.Pattern;

@Deprecated
public class AddressValidator implements Validator {

    private final Pattern mPattern;

    public AddressValidator() {
        // Inside the brackets, +-/ is a range from + to /, which admits + , - . and /; the
        // trailing * lets an empty string match.
        String regex = "^[\\p{L}\\p{Digit}\\s.,*#+-/]*$";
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
