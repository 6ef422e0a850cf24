package com.meldalio.logbook.common.legacy.userpreferences;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON wrapper for a list of user preferences
 */
public class UserPreferenceWrapper {

    private List<UserPreference> userPreferences; //< is sent as "userPreference": [{}, ...]

    /** Whether applying these preferences changed the local settings (set by the one who applied them). */
    @JsonIgnore
    private boolean hasChangedLocaleSettings;

    public UserPreferenceWrapper() {
    }

    @JsonIgnore
    public void add(UserPreferenceKey key, Object value) {
        // The list is created only on the first add, so a wrapper with nothing added keeps a null
        // list.
        if (userPreferences == null) {
            userPreferences = new ArrayList<>();
        }

        userPreferences.add(new UserPreference(key, value));
    }

    @JsonIgnore
    public UserPreference get(int idx) {
        // With no list yet, any index returns null. Once the list exists, an index out of range
        // throws IndexOutOfBoundsException.
        if (userPreferences == null) {
            return null;
        }
        return userPreferences.get(idx);
    }

    /**
     * True when the list holds a therapy setting (a key under "meldalio.therapy.").
     */
    @JsonIgnore
    public boolean hasTherapySettings() {
        if (userPreferences == null) {
            return false;
        }
        for (UserPreference preference : userPreferences) {
            if (preference.getKey() != null && preference.getKey().getValue().startsWith("meldalio.therapy.")) {
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public boolean hasChangedLocaleSettings() {
        return hasChangedLocaleSettings;
    }

    @JsonIgnore
    public void setHasChangedLocaleSettings(boolean hasChangedLocaleSettings) {
        this.hasChangedLocaleSettings = hasChangedLocaleSettings;
    }

    @JsonProperty("userPreference")
    public List<UserPreference> getUserPreferences() {
        return userPreferences;
    }

    @JsonProperty("userPreference")
    public void setUserPreferences(List<UserPreference> userPreferences) {
        this.userPreferences = userPreferences;
    }

}
