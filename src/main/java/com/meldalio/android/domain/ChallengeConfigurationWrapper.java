/*
 * Wraps a list of ChallengeConfiguration objects bound to the JSON key "challengeConfiguration".
 * It adds lazy list creation, lookup by index or id, and iteration.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * DTO of challenge configurations.
 * */
public class ChallengeConfigurationWrapper implements Iterable<ChallengeConfiguration> {
    public ChallengeConfigurationWrapper() {}

    private ArrayList<ChallengeConfiguration> challengeConfigurations;

    @JsonProperty("challengeConfiguration")
    public ArrayList<ChallengeConfiguration> getChallengeConfigurations() {
        return this.challengeConfigurations;
    }

    @JsonProperty("challengeConfiguration")
    public void setChallengeConfigurations(ArrayList<ChallengeConfiguration> challengeConfigurations) {
        this.challengeConfigurations = challengeConfigurations;
    }

    public ChallengeConfiguration get(int n) {
        // Returns null while no list is set; otherwise an out-of-range index throws from List.get.
        return challengeConfigurations == null ? null : challengeConfigurations.get(n);
    }

    public void add(ChallengeConfiguration configuration) {
        // Creates the list on the first add, so a wrapper built empty can be filled without a
        // setter call.
        if (challengeConfigurations == null) {
            challengeConfigurations = new ArrayList<>();
        }
        challengeConfigurations.add(configuration);
    }

    public ChallengeConfiguration getChallengeConfiguration(long id) {
        // Linear scan that returns the first entry whose id equals the argument, or null if none
        // match.
        for (ChallengeConfiguration challengeConfiguration : challengeConfigurations) {
            if (challengeConfiguration.getId() == id) {
                return challengeConfiguration;
            }
        }
        return null;
    }

    @Override
    public Iterator<ChallengeConfiguration> iterator() {
        // Iterates the underlying list directly, so changes made through add during iteration
        // follow List iterator rules.
        return challengeConfigurations.iterator();
    }
}
