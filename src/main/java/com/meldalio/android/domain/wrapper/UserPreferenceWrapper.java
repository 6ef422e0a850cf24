/*
 * Holds user preferences under the JSON name "userPreference", and add builds each UserPreference
 * from a key and a value, creating the list on first use.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.UserPreference;
import com.meldalio.android.domain.user.UserPreferenceKey;

import java.util.ArrayList;
import java.util.List;

public class UserPreferenceWrapper  {

	private List<UserPreference> userPreferences;

	@JsonProperty("userPreference")
	public List<UserPreference> getUserPreferences() {
		return userPreferences;
	}

	@JsonProperty("userPreference")
	public void setUserPreferences(List<UserPreference> logEntries) {
		userPreferences = logEntries;
	}

	/**
	 * JsonIgnore keeps get and add out of the Jackson property mapping, so only the annotated
	 * getter and setter carry the list.
	 */
	@JsonIgnore
	public UserPreference get(int index) {
		// Returns null for every index while no list exists; otherwise an index out of range
		// throws.
		return userPreferences == null ? null : userPreferences.get(index);
	}

	@JsonIgnore
	public void add(UserPreferenceKey key, Object value) {
		if (userPreferences == null) {
			userPreferences = new ArrayList<UserPreference>();
		}
		userPreferences.add(new UserPreference(key, value));
	}

}
