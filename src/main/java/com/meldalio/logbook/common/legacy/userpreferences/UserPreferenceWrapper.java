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

    @JsonProperty("userPreference")
    public List<UserPreference> getUserPreferences() {
        return userPreferences;
    }

    @JsonProperty("userPreference")
    public void setUserPreferences(List<UserPreference> userPreferences) {
        this.userPreferences = userPreferences;
    }

}
