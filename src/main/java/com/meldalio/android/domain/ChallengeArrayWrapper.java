/*
 * Wraps a list of challenges that Jackson fills from the "challenge" property, and lets callers
 * index it or iterate over it. The list stays null until setChallenges or add is called. Until
 * then, iteration yields nothing and get returns null instead of failing.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class ChallengeArrayWrapper implements Iterable<Challenge> {

    private ArrayList<Challenge> challenges;

    public ArrayList<Challenge> getChallenges() {
        return challenges;
    }

    @JsonProperty("challenge")
    public void setChallenges(ArrayList<Challenge> challenges) {
        this.challenges = challenges;
    }

    public Challenge get(int position) {
        // With a list present, an index out of range still throws IndexOutOfBoundsException.
        return challenges == null ? null : challenges.get(position);
    }

    public void add(Challenge challenge) {
        // Creates the list on the first add, so adding works even before any JSON has been bound.
        if (challenges == null) {
            challenges = new ArrayList<Challenge>();
        }
        challenges.add(challenge);
    }

    @Override
    public Iterator<Challenge> iterator() {
        return challenges == null ? new ArrayList<Challenge>().iterator() : challenges.iterator();
    }
}
