/*
 * Request body holding six string fields for a device token registration, named "deviceTokenInput"
 * when the mapper wraps root values. Null fields are left out of the JSON, so only the values that
 * were set are sent. Jackson takes each key from the getter and setter pair of the same name.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonRootName("deviceTokenInput")
public class DeviceTokenInput {
    /**
     * Field names become the JSON keys through their getters, so renaming a getter changes the
     * request format.
     */
    private String  apnsToken;
    private String  appPlatform;
    private String  appVersion;
    private String  tokenType;
    private String  appIdentifier;
    private String  appVersionIdentifier;

    public String getApnsToken() {
        return apnsToken;
    }

    public void setApnsToken(String apnsToken) {
        this.apnsToken = apnsToken;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getAppVersionIdentifier() {
        return appVersionIdentifier;
    }

    public void setAppVersionIdentifier(String appVersionIdentifier) {
        this.appVersionIdentifier = appVersionIdentifier;
    }
}
