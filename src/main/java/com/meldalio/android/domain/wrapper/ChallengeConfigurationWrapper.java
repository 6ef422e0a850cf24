/*
 * Holds ChallengeConfiguration objects under the JSON name "challengeConfiguration", with indexed
 * access, lazy list creation on add, iteration and lookup by id.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.ChallengeConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public class ChallengeConfigurationWrapper implements Iterable<ChallengeConfiguration>{

	private ArrayList<ChallengeConfiguration> challengeConfigurations;

	@JsonProperty("challengeConfiguration")
	public ArrayList<ChallengeConfiguration> getChallengeConfigurations() {
		return challengeConfigurations;
	}

	@JsonProperty("challengeConfiguration")
	public void setChallengeConfigurations(ArrayList<ChallengeConfiguration> list) {
		challengeConfigurations = list;
	}

	public ChallengeConfiguration get(int index) {
		// Returns null for every index while no list exists; otherwise out-of-range indexes throw.
		return challengeConfigurations == null ? null : challengeConfigurations.get(index);
	}

	public void add(ChallengeConfiguration challengeConfiguraton) {
		if (challengeConfigurations == null) {
		    challengeConfigurations = new ArrayList<ChallengeConfiguration>();
		}
		challengeConfigurations.add(challengeConfiguraton);
	}

    /**
     * This calls the list directly, so it needs a list to have been set or added to first.
     */
    public Iterator<ChallengeConfiguration> iterator() {
        return challengeConfigurations.iterator();
    }

    /**
     * Scans in list order, returns the first configuration whose id matches and null when none
     * matches; like iterator, it needs the list to exist.
     */
    public ChallengeConfiguration getChallengeConfiguration(long challengeConfigurationId){
        for (ChallengeConfiguration eachChal : challengeConfigurations){
            if(eachChal.getId() == challengeConfigurationId){
                return eachChal;
            }
        }
        return null;
    }

}
