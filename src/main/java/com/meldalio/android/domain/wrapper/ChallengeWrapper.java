/*
 * Holds one Challenge; the getter returns null until setChallenge runs, since only the implicit
 * constructor exists.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.Challenge;

/**
 * JSON wrapper for one challenge ("challenge").
 */
public class ChallengeWrapper {

    private Challenge challenge;

    public Challenge getChallenge() {
        return challenge;
    }

    public void setChallenge(Challenge challenge) {
        this.challenge = challenge;
    }
}
