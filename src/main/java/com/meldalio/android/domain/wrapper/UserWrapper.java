package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.User;

/**
 * Holds one User, the body the user endpoints answer with; it stays null until the setter runs.
 */
public class UserWrapper {
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
