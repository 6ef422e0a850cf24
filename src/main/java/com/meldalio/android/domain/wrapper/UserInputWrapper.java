package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.UserInput;

/**
 * Holds one UserInput; the no-argument constructor leaves it null until the setter runs.
 */
public class UserInputWrapper {
    private UserInput userInput;

    public UserInputWrapper() {}

    public UserInputWrapper(final UserInput userInput) {
        this.userInput = userInput;
    }

    public UserInput getUserInput() {
        return userInput;
    }

    public void setUserInput(UserInput userInput) {
        this.userInput = userInput;
    }
}
