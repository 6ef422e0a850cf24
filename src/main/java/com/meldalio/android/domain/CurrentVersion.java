package com.meldalio.android.domain;

/**
 * The newest app version as the version document names it, and whether installs of an older one
 * must update.
 */
public class CurrentVersion {

    private String version;
    private Boolean mandatory;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }
}
