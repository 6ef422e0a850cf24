/*
 * Wraps a single CurrentVersion under the JSON property currentVersion for Jackson serialization
 * and deserialization.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * With NON_NULL, a null currentVersion is left out of the output, so the result is an empty JSON
 * object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CurrentVersionWrapper {
    private CurrentVersion currentVersion;

    public CurrentVersion getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(CurrentVersion currentVersion) {
        this.currentVersion = currentVersion;
    }
}
