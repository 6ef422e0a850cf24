/*
 * Builds CompanionEditTextCoordinator instances for account and settings fields, each pairing an
 * EditText with a validator and, where one is given, a ValueCoordinator that mirrors the text into
 * a model. The password variants share the length bounds below. The confirmation variant also
 * requires its text to equal a second field, the reset-code variant checks a six-letter pattern,
 * and the email and password variants read and write a UserInput. The coordinator constructor
 * seeds the field from the ValueCoordinator and installs the input filters, so each factory method
 * only chooses the validator and the value binding.
 */
package com.meldalio.logbook.coordinator;

import android.widget.EditText;

import com.meldalio.android.domain.UserInput;
import com.meldalio.android.domain.validators.EmailValidator;
import com.meldalio.android.domain.validators.PumpBasalrateValidator;
import com.meldalio.android.domain.validators.TextValidator;
import com.meldalio.logbook.common.editentry.validator.Validator;
import com.meldalio.logbook.views.ValidityChangedListener;

import java.util.regex.Pattern;

public final class CompanionCoordinatorFactory {

    /**
     * Passed as TextValidator's max length; when TextValidator reports a positive max length, the
     * coordinator installs a LengthFilter, so longer input is cut off while typing rather than
     * flagged invalid.
     */
    private static final int MAXIMUM_PASSWORD_LENGTH = 140;
    /**
     * Minimum only for new and confirmed passwords; the password input variants pass 0 instead, so
     * any length up to the maximum is accepted.
     */
    private static final int MINIMUM_PASSWORD_LENGTH = 8;

    private CompanionCoordinatorFactory() {
        // Prevent instance, this is a utility class
    }

    /**
     * Validity needs the TextValidator length check on this field's text and, when
     * editTextToCompare is non-null, exact equality with that field's text; with a null comparison
     * field only the length check applies.
     */
    public static CompanionEditTextCoordinator createConfirmPasswordChangeCoordinator(
            final EditText editText, final EditText editTextToCompare,
            CompanionEditTextCoordinator.ValueCoordinator valueCoordinator,
            final ValidityChangedListener validityChangedListener) {

        return new CompanionEditTextCoordinator(editText, new TextValidator(
                MINIMUM_PASSWORD_LENGTH, MAXIMUM_PASSWORD_LENGTH) {
            @Override
            public boolean isValid() {
                // Reloads the validator's text from the field itself, so the length check and the
                // comparison below look at the same current string.
                setText(editText.getText().toString());
                boolean isValid = super.isValid();
                if (editTextToCompare != null) {
                    if (editText.getText().toString() != null) {
                        // Example: "secret123" against "secret12" fails even though both meet the
                        // 8-character minimum.
                        isValid = isValid && editText.getText().toString().equals(editTextToCompare
                                .getText().toString());
                    } else if (editTextToCompare.getText().toString() != null) {
                        isValid = isValid && editTextToCompare.getText().toString().equals(editText
                                .getText().toString());
                    }
                }
                return isValid;
            }
        }, valueCoordinator, validityChangedListener);
    }

    /**
     * With no ValueCoordinator the field is not seeded and edits are not stored anywhere; whether
     * PumpBasalrateValidator is a TextValidator decides which input filter the coordinator
     * installs.
     */
    public static CompanionEditTextCoordinator createPumpBasalSettingsCoordinator(
            EditText editText, ValidityChangedListener validityChangedListener) {

        return new CompanionEditTextCoordinator(editText, new PumpBasalrateValidator(editText),
                null, validityChangedListener);
    }

    public static CompanionEditTextCoordinator createResetPasswordCodeCoordinator(
            final EditText editText, CompanionEditTextCoordinator.ValueCoordinator valueCoordinator,
            ValidityChangedListener validityChangedListener) {

        // A valid code is exactly six ASCII letters. The acceptable-input pattern also allows
        // partial codes, so "abc" passes isAcceptableInput but not isValid, while "abc1" or a
        // seventh letter fails both.
        final Pattern validCodePattern = Pattern.compile("[A-Za-z]{6}");
        final Pattern acceptableInputPattern = Pattern.compile("[A-Za-z]{0,6}");

        return new CompanionEditTextCoordinator(editText, new Validator() {
            @Override
            public boolean isValid() {
                return validCodePattern.matcher(editText.getText().toString()).matches();
            }

            @Override
            public boolean isValueSet() {
                // Reports a value as set even for an empty field.
                return true;
            }

            @Override
            public boolean isAcceptableInput(CharSequence value) {
                return acceptableInputPattern.matcher(value).matches();
            }
        }, valueCoordinator, validityChangedListener);
    }

    /**
     * The field starts with the stored email address, and each edit is written back to UserInput.
     */
    public static CompanionEditTextCoordinator createUserEmailCoordinator(EditText editText,
            final UserInput userInput, ValidityChangedListener validityChangedListener) {

        return new CompanionEditTextCoordinator(editText, new EmailValidator(userInput),
                new CompanionEditTextCoordinator.ValueCoordinator() {
                    @Override
                    public CharSequence getValue() {
                        return userInput.getEmailAddress();
                    }

                    @Override
                    public void setValue(CharSequence newValue) {
                        // The coordinator passes null for empty text, so clearing the field stores
                        // null rather than an empty string.
                        userInput.setEmailAddress(newValue != null ? newValue.toString() : null);
                    }
                }, validityChangedListener);
    }

    /**
     * Enforces the 8 to 140 length range and stores each edit as UserInput's password.
     */
    public static CompanionEditTextCoordinator createUserPasswordCreationCoordinator(
            EditText editText, final UserInput userInput,
            ValidityChangedListener validityChangedListener) {
        return new CompanionEditTextCoordinator(editText, new TextValidator(
                MINIMUM_PASSWORD_LENGTH, MAXIMUM_PASSWORD_LENGTH),
                new CompanionEditTextCoordinator.ValueCoordinator() {
                    @Override
                    public CharSequence getValue() {
                        return userInput.getPassword();
                    }

                    @Override
                    public void setValue(CharSequence newValue) {
                        userInput.setPassword(newValue != null ? newValue.toString() : null);
                    }
                }, validityChangedListener);
    }

    /**
     * Has no minimum length and stores each edit in UserInput; the overload below takes any
     * ValueCoordinator instead.
     */
    public static CompanionEditTextCoordinator createUserPasswordInputCoordinator(
            EditText editText, final UserInput userInput,
            ValidityChangedListener validityChangedListener) {
        return new CompanionEditTextCoordinator(editText, new TextValidator(0,
                MAXIMUM_PASSWORD_LENGTH), new CompanionEditTextCoordinator.ValueCoordinator() {
            @Override
            public CharSequence getValue() {
                return userInput.getPassword();
            }

            @Override
            public void setValue(CharSequence newValue) {
                userInput.setPassword(newValue != null ? newValue.toString() : null);
            }
        }, validityChangedListener);
    }

    /**
     * Same 0 to 140 validator, but the caller decides where the value is read from and written to;
     * a null valueCoordinator leaves the text unstored.
     */
    public static CompanionEditTextCoordinator createUserPasswordInputCoordinator(
            EditText editText, CompanionEditTextCoordinator.ValueCoordinator valueCoordinator,
            ValidityChangedListener validityChangedListener) {

        return new CompanionEditTextCoordinator(editText,
                new TextValidator(0, MAXIMUM_PASSWORD_LENGTH), valueCoordinator,
                validityChangedListener);
    }
}
