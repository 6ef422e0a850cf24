/*
 * Wraps the suspending challenge-activation request in an RxJava observable that emits the
 * activated Challenge.
 */
package com.meldalio.android.sync.service

import com.meldalio.logbook.common.challenge.Challenge
import com.meldalio.logbook.common.challenge.ChallengeInput
import com.meldalio.logbook.common.challenge.ChallengeInputWrapper
import com.meldalio.logbook.common.challenge.ChallengesHttpService
import kotlinx.coroutines.runBlocking
import rx.Observable

class ChallengeStartService(private val challengeHttpService : ChallengesHttpService) {

    fun getStartChallengeObservable(challengeInput : ChallengeInput) : Observable<Challenge> {
        return Observable.fromCallable {
                    // runBlocking holds the subscribing thread until the request returns, so the
                    // caller's scheduler decides which thread waits.
                    runBlocking { challengeHttpService.activateChallenge(ChallengeInputWrapper(challengeInput)) }
                }
                .map {it.challenge}
    }

}
