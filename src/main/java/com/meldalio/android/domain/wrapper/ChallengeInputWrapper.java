/*
 * Holds one ChallengeInput, which is either passed to the constructor or the setter, or left null
 * by the no-argument constructor.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.ChallengeInput;

public class ChallengeInputWrapper {
    private ChallengeInput challengeInput;

    public ChallengeInputWrapper() {}

    public ChallengeInputWrapper(final ChallengeInput challengeInput){
        this.challengeInput = challengeInput;
    }

    public ChallengeInput getChallengeInput() {
        return challengeInput;
    }

    public void setChallengeInput(ChallengeInput challengeInput) {
        this.challengeInput = challengeInput;
    }
}
