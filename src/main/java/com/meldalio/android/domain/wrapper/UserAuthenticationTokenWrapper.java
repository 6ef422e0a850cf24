/*
 * Holds a single UserAuthenticationToken, which can be given to the constructor or set later, and
 * hands it back through the getter.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.UserAuthenticationToken;

/**
 * Wrapper class that contains a {@link UserAuthenticationToken} instance
 */
public class UserAuthenticationTokenWrapper {
    
    private UserAuthenticationToken userAuthenticationToken;
    
    /**
     * Leaves the token null until setUserAuthenticationToken is called, so a caller using this
     * constructor must expect a null result from the getter.
     */
    public UserAuthenticationTokenWrapper() {
    }
    
    public UserAuthenticationTokenWrapper(UserAuthenticationToken userAuthenticationToken) {
        this.userAuthenticationToken = userAuthenticationToken;
    }
    
    public UserAuthenticationToken getUserAuthenticationToken() {
        return userAuthenticationToken;
    }
    
    public void setUserAuthenticationToken(UserAuthenticationToken userAuthenticationToken) {
        this.userAuthenticationToken = userAuthenticationToken;
    }
}
