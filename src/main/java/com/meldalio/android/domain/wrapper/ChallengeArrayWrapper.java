/*
 * Holds a list of Challenge objects that is created lazily on the first add, serves indexed
 * lookups, and can be iterated whether or not a list exists yet.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.Challenge;

import java.util.ArrayList;
import java.util.Iterator;

public class ChallengeArrayWrapper implements Iterable<Challenge> {

    private ArrayList<Challenge> challenges;

    public ArrayList<Challenge> getChallenges() {
        return challenges;
    }

    /**
     * The JSON property is named "challenge" on the setter, so incoming data under that key fills
     * this list.
     */
    @JsonProperty("challenge")
    public void setChallenges(ArrayList<Challenge> list) {
        challenges = list;
    }

    public Challenge get(int index) {
        // Returns null for any index while no list exists; once a list exists, an index out of
        // range throws.
        return challenges == null ? null : challenges.get(index);
    }

    public void add(Challenge challenge) {
        // The list is created here on first use, so add works on a wrapper that was never given a
        // list.
        if (challenges == null) {
            challenges = new ArrayList<Challenge>();
        }
        challenges.add(challenge);
    }

    /**
     * Iterates nothing while no list has been set or added to.
     */
    public Iterator<Challenge> iterator() {
        return challenges == null ? new ArrayList<Challenge>().iterator() : challenges.iterator();
    }

}
