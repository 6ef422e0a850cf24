package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "userAuthenticationToken" object of a token response: the token and the user it belongs to.
 * toString leaves both out, so logging never prints them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAuthenticationToken {

    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserAuthenticationToken(token=###, userId=###)";
    }
}
