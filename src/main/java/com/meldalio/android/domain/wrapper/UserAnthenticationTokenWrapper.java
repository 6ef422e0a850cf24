/*
 * Holds one UserAuthenticationToken, which stays null until the setter is called.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.UserAuthenticationToken;

public class UserAnthenticationTokenWrapper {
    private UserAuthenticationToken userAuthenticationToken;

    public UserAuthenticationToken getUserAuthenticationToken() {
        return userAuthenticationToken;
    }

    public void setUserAuthenticationToken(UserAuthenticationToken userAuthenticationToken) {
        this.userAuthenticationToken = userAuthenticationToken;
    }
}
