package com.meldalio.logbook.common.editentry.validator;

/**
 * A validator used for value input.
 */
public interface Validator {

    boolean isValueSet();

    boolean isValid();

    /**
     * Takes raw text; the other two checks take no input.
     */
    boolean isAcceptableInput(CharSequence text);
}
