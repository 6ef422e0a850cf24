package com.meldalio.android.sync.service

import com.meldalio.android.domain.Challenge
import com.meldalio.android.domain.ChallengeInput
import com.meldalio.android.domain.wrapper.ChallengeInputWrapper
import com.meldalio.android.net.ChallengesHttpService
import rx.Observable

class ChallengeStartService(private val challengeHttpService : ChallengesHttpService) {

    /**
     * Sends the input wrapped in ChallengeInputWrapper and emits only the challenge from the
     * response.
     */
    fun getStartChallengeObservable(challengeInput : ChallengeInput) : Observable<Challenge> {
        return challengeHttpService.postChallenge(ChallengeInputWrapper(challengeInput))
                .map {it.challenge}
    }

}
