/*
 * Wraps a list of historic user preferences for JSON under the "historicUserPreference" key and
 * lets callers iterate over it directly.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.HistoricUserPreference;

import java.util.Iterator;
import java.util.List;

public class HistoricUserPreferencesWrapper implements Iterable<HistoricUserPreference> {

	/**
	 * Leaves the list null until the setter runs, which JSON binding or a caller must do before
	 * iterating.
	 */
	public HistoricUserPreferencesWrapper() {
		super();
	}


	public HistoricUserPreferencesWrapper(List<HistoricUserPreference> historicUserPreferences) {
		this.historicUserPreferences = historicUserPreferences;
	}

	public final static String ARRAY_NAME = "historicUserPreference";

	private List<HistoricUserPreference> historicUserPreferences;


	@JsonProperty(ARRAY_NAME)
	public List<HistoricUserPreference> getHistoricUserPreferences() {
		return historicUserPreferences;
	}

	@Override
	public Iterator<HistoricUserPreference> iterator() {
		// Delegates to the held list, so this throws if the list was never set.
		return historicUserPreferences.iterator();
	}


	@JsonProperty(ARRAY_NAME)
	public void setHistoricUserPreferences(List<HistoricUserPreference> historicUserPreferences) {
		this.historicUserPreferences = historicUserPreferences;
	}
}
