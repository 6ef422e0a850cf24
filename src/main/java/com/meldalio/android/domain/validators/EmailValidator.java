package com.meldalio.android.domain.validators;

import android.util.Patterns;

import com.meldalio.android.domain.UserInput;
import com.meldalio.logbook.common.editentry.validator.Validator;

/**
 * Checks the e-mail address of a user input: valid when the whole address is one as Android's
 * {@link Patterns#EMAIL_ADDRESS} defines it.
 */
public class EmailValidator implements Validator {

	private final UserInput mUserInput;

	public EmailValidator(UserInput userInput) {
		mUserInput = userInput;
	}

	public static boolean validate(String emailAddress) {
		return emailAddress != null && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
	}

	@Override
	public boolean isValueSet() {
		String emailAddress = mUserInput.getEmailAddress();
		return emailAddress != null && emailAddress.length() > 0;
	}

	@Override
	public boolean isValid() {
		return validate(mUserInput.getEmailAddress());
	}

	@Override
	public boolean isAcceptableInput(CharSequence text) {
		return true;
	}
}
