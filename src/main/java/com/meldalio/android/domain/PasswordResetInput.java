package com.meldalio.android.domain;

/**
 * The older companion's password reset request: the e-mail address it is asked for, the token
 * from the reset mail, the new password and the app that asks.
 */
public class PasswordResetInput {

    private String email;
    private String token;
    private String password;
    private String appType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
