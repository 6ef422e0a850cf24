/*
 * Carries a single CurrentVersion value through Jackson JSON mapping, read with the getter and
 * replaced with the setter.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.meldalio.logbook.feature.forceupdate.CurrentVersionResponse.CurrentVersion;

/**
 * NON_NULL makes Jackson omit currentVersion from the written JSON while the field is null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CurrentVersionWrapper {
    
    private CurrentVersion currentVersion;
    
    public CurrentVersion getCurrentVersion() {
        return currentVersion;
    }
    
    public void setCurrentVersion(CurrentVersion currentVersion) {
        this.currentVersion = currentVersion;
    }
}
