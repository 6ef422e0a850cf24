/*
 * Request body holding a challenge configuration id and an app version identifier. Null fields are
 * omitted, and the object is named "challengeInput" when the mapper wraps root values.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonRootName("challengeInput")
public class ChallengeInput {

    private Long   configurationId;
    private String appVersionIdentifier;

    public Long getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(Long configurationId) {
        this.configurationId = configurationId;
    }

    public String getAppVersionIdentifier() {
        return appVersionIdentifier;
    }

    public void setAppVersionIdentifier(String appVersionIdentifier) {
        this.appVersionIdentifier = appVersionIdentifier;
    }
}
